/*
 * Presenter contract: a suspend search filtered by two date strings, a name and an option id.
 */
package com.quatalia.farmxtension.presenter.search

interface BasePresenterSearchTrans {
    suspend fun getFilterSearch(dateFirst: String, dateSecond: String, name:String, idOption:Int)

}
