/*
 * Names the database file and the two tables that the DAO queries and entities refer to.
 */
package com.syvario.chatme.product.repository.local.room

internal const val FILE = "product.db"

internal const val PRODUCT_TABLE = "product"

internal const val CATEGORY_TABLE = "category"
