package com.calmetor.awesome_clock_ace.adapter

/**
 * One colour choice: a solid colour, a gradient (2 or 3 colours) or an asset picture. Stored as
 * Gson JSON under the "*_bean" keys. equals compares the content and ignores isSelected, so a
 * stored (selected) bean matches its preset in the picker.
 */
class MultiColorBean @JvmOverloads constructor(
    var isSelected: Boolean,
    val colors: IntArray,
    val type: MultiColorItemType,
    val picturePath: String? = null
) {
    /** Kotlin's default-arguments form (mask and marker ignored), as ColorPickCallback calls it from Java. */
    @Suppress("UNUSED_PARAMETER")
    constructor(isSelected: Boolean, colors: IntArray, type: MultiColorItemType, picturePath: String?, mask: Int, marker: Any?) :
        this(isSelected, colors, type, picturePath)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiColorBean) return false
        return type == other.type && picturePath == other.picturePath && colors.contentEquals(other.colors)
    }

    override fun hashCode(): Int = (type.hashCode() * 31 + (picturePath?.hashCode() ?: 0)) * 31 + colors.contentHashCode()

    override fun toString(): String =
        "MultiColorBean(isSelected=$isSelected, colors=${colors.contentToString()}, type=$type, picturePath=$picturePath)"
}
