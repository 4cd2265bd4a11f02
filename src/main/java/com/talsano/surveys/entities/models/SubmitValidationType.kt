/*
 * Lists two submit validation modes, HIDDEN and DISABLED, with no attached behaviour.
 */
package com.talsano.surveys.entities.models

enum class SubmitValidationType {
    HIDDEN,
    DISABLED
}
