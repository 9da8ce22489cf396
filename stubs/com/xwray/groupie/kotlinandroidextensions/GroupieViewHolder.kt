// Stand-in for Groupie's Kotlin Android Extensions module (com.xwray:groupie-kotlin-android-extensions,
// not served by any registry): a view holder that is a LayoutContainer, so synthetic view
// properties can be read on it.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
