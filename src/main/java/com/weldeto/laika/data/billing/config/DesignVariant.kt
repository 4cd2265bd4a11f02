/*
 * Names two design alternatives that remote configuration values pick between.
 */
package com.weldeto.laika.data.billing.config

enum class DesignVariant {
    VARIANT_A, VARIANT_B,
}
