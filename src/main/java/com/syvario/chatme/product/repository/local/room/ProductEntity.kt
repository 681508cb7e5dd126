/*
 * Defines the Room row for the product table, with one column per product field and class-level
 * converters for non-primitive values such as images, gender, age, color and price. It also
 * carries the dirty flag and update timestamp that Cachable requires, which the mapping functions
 * never set.
 */
package com.syvario.chatme.product.repository.local.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.syvario.chatme.image.model.ImageCatalog
import com.syvario.chatme.product.model.Age
import com.syvario.chatme.product.model.Gender
import com.syvario.core.model.Internationalization
import com.syvario.core.model.PriceBreakdown
import com.syvario.core.model.empty
import com.syvario.core.repository.local.Cachable

/**
 * Converters declared on the class apply to every field of this entity. That is what allows
 * columns like images, gender, age and color to hold non-primitive types without per-field
 * annotations.
 */
@Entity(tableName = "product")
@TypeConverters(
    UUIDValueConverter::class,
    PriceBreakdownTypeConverter::class,
    ImageCatalogListTypeConverter::class,
    ProductGenderTypeConverter::class,
    ProductAgeTypeConverter::class,
    InternationalizationTypeConverter::class
)
/**
 * dirty and lastUpdateTimeStamp are mutable and have defaults, so a caller that omits them gets a
 * row marked not dirty and stamped with the current time at construction.
 */
data class ProductEntity(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "description")
    val description: String,

    @ColumnInfo(name = "merchant_name")
    val merchantName: String,

    @ColumnInfo(name = "brand_name")
    val brandName: String?,

    @Embedded(prefix = "price_breakdown_")
    val priceBreakdown: PriceBreakdown,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "images")
    val images: List<ImageCatalog>,

    @ColumnInfo(name = "deleted_at")
    val deletedAt: Long?,

    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "expires_at")
    val expiresAt: Long?,

    @ColumnInfo(name = "is_published")
    val isPublished: Boolean,

    @ColumnInfo(name = "merchant_id")
    val merchantId: String,

    @ColumnInfo(name = "gender")
    val gender: Gender?,

    @ColumnInfo(name = "age")
    val age: Age?,

    @ColumnInfo(name = "material")
    val material: String?,

    @ColumnInfo(name = "color")
    val color: Internationalization?,

    @ColumnInfo(name = "category")
    val category: String?,

    @ColumnInfo(name = "dirty")
    override var dirty: Boolean = false,

    @ColumnInfo(name = "last_update_time_stamp")
    override var lastUpdateTimeStamp: Long = System.currentTimeMillis()
) : Cachable {
    // No-arg constructor that fills the nineteen non-cache fields. It uses empty strings, an empty
    // image list, PriceBreakdown.empty, zero for updatedAt and createdAt, null for every nullable
    // field, and true for isPublished.
    constructor(): this(
        "", "", "", "", null,
        PriceBreakdown.empty, "",
        emptyList(), null, 0, 0,
        null, true,  "", null, null, null, null, null
    )
}
