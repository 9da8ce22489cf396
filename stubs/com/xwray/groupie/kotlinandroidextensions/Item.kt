// Stand-in for Groupie's Kotlin Android Extensions module (com.xwray:groupie-kotlin-android-extensions,
// not served by any registry): an item whose rows get the LayoutContainer view holder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
