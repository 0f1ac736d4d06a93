// Stand-in for Groupie's kotlin-android-extensions flavour, not served by a reachable registry
// (and its synthetic-view runtime is gone from Kotlin): the app names only this item type.
package com.xwray.groupie.kotlinandroidextensions

import com.xwray.groupie.GroupieViewHolder

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>()
