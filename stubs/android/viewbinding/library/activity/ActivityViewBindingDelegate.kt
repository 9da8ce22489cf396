// Stand-in for android-viewbinding (android.viewbinding.library, JitPack only, not served by any
// registry): a property delegate that inflates an activity's view binding on first use and makes
// its root the activity's content view.
package android.viewbinding.library.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) :
    ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        val inflated = inflate.invoke(null, thisRef.layoutInflater) as T
        thisRef.setContentView(inflated.root)
        binding = inflated
        return inflated
    }
}
