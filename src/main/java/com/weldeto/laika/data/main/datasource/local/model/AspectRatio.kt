/*
 * Enumerates the selectable aspect ratios, each with an integer width and height, an id string and
 * an icon resource. StyleModelType maps ratios to style models. ModelManager falls back to the 1:1
 * model for any ratio with no entry there, which here means RATIO_19X13 and RATIO_13X19.
 */
package com.weldeto.laika.data.main.datasource.local.model

import com.weldeto.laika.R

enum class AspectRatio (
    val width: Int,
    val height: Int,
    val apiId: String,
    val iconRes: Int,
) {
    RATIO_1_X_1(
        width = 1,
        height = 1,
        apiId = "1x1",
        iconRes = R.drawable.ic_ratio_1_x_1
    ),
    RATIO_5_X_4(
        width = 5,
        height = 4,
        apiId = "5x4",
        iconRes = R.drawable.ic_ratio_3_x_2

    ),
    RATIO_4_X_5(
        width = 4,
        height = 5,
        apiId = "4x5",
        iconRes = R.drawable.ic_ratio_2_x_3

    ),
    RATIO_16_X_9(
        width = 16,
        height = 9,
        apiId = "16x9",
        iconRes = R.drawable.ic_ratio_16_x_9

    ),
    RATIO_9_X_16(
        width = 9,
        height = 16,
        apiId = "9x16",
        iconRes = R.drawable.ic_ratio_9_x_16

    ),
    RATIO_4_X_3(
        width = 4,
        height = 3,
        apiId = "4x3",
        iconRes = R.drawable.ic_ratio_4_x_3


    ),
    RATIO_3_X_4(
        width = 3,
        height = 4,
        apiId = "3x4",
        iconRes = R.drawable.ic_ratio_3_x_4

    ),
    RATIO_19X13(
        width = 19,
        height = 13,
        apiId = "19x13",
        iconRes = R.drawable.ic_ratio_4_x_3
    ),
    RATIO_13X19(
        width = 13,
        height = 19,
        apiId = "13x19",
        iconRes = R.drawable.ic_ratio_3_x_4
    );

    /**
     * Yields width:height, so RATIO_9_X_16 gives "9:16" and RATIO_16_X_9 gives "16:9".
     */
    fun getXmlStringAspectRatio() : String {
        return if (this.width > this.height) "${this.width}:${this.height}" else "${this.width}:${this.height}"
    }

    /**
     * True only for portrait ratios: 9x16, 4x5, 3x4 and 13x19 return true, while 1x1 returns
     * false.
     */
    fun matchHeightConstraintsFirst() : Boolean {
        return this.height > this.width
    }

    companion object {
        /**
         * Keeps declaration order and drops only 4x3 and 3x4, returning seven of the nine entries.
         */
        fun getApiPredefinedAspectRatios() : List<AspectRatio> {
            return AspectRatio.entries.filter {
                !(it == RATIO_4_X_3 || it == RATIO_3_X_4)
            }
        }
    }
}
