// Stand-in for android-viewbinding (android.viewbinding.library, JitPack only, not served by any
// registry): a property delegate that binds a fragment's view binding to the fragment's view.
package android.viewbinding.library.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding is made from the fragment's current view (so only between onCreateView and
 * onDestroyView) and made again when the fragment gets a new view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        val bind = bindingClass.getMethod("bind", View::class.java)
        @Suppress("UNCHECKED_CAST")
        val bound = bind.invoke(null, view) as T
        binding = bound
        return bound
    }
}

/** The binding of type T for this fragment's view. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(T::class.java, this)
