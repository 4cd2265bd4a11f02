/*
 * Style categories; MONTHLY and WEEKLY keep the default visibleName, the others carry a display
 * label.
 */
package com.weldeto.laika.data.main.datasource.local.style

enum class StyleType(val visibleName: String = "") {
    MONTHLY,
    WEEKLY,
    CLASSIC("Laika Classic"),
    ACHIEVEMENT("Achievements"),
    PREMIUM_1("Mercury"),
    PREMIUM_2("Venus"),
    PREMIUM_3("Mars")
}
