/*
 * Renders a referrer card chosen by variant: 0 draws PremiumInfoCard, any other value draws
 * ReferrerBanner, each given refererInfo, the composer and t_2.n of changed with bit 0 set.
 */
package referrer

import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import kotlin.jvm.internal.Lambda
import state.n_2
import state.t_2
import offers.PremiumInfoCard
import support.ReferrerBanner

class RefererInfoContent(
    val refererInfo: RefererInfoDTO,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(2), (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changedFlags: Int) {
        when (variant) {
            0 -> PremiumInfoCard(refererInfo, composer, t_2.n(changed or 1))
            else -> ReferrerBanner(refererInfo, composer, t_2.n(changed or 1))
        }
    }
}
