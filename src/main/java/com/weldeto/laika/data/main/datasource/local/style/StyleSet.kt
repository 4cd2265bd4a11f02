/*
 * Groups the styles that belong to one StyleType.
 */
package com.weldeto.laika.data.main.datasource.local.style

data class StyleSet(
    val type: StyleType,
    var styles: List<Style>,
)
