/*
 * Draws the body of a card in a column scope, choosing its layout by kind and wiring the given
 * action into it. Kind 0 hands the action to CardConstraintContent inside a ConstraintLayout.
 * Every other kind builds a full-width column with two centred lines of text and an IconTextButton
 * whose click runs the action.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.widgets.IconTextButton

class CardContent(private val action: () -> Unit, private val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    fun renderContent(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                ConstraintLayout {
                    CardConstraintContent(action)
                }
            }
            else -> {
                Column(Modifier.fillMaxWidth()) {
                    // The heading uses a 16sp style and the line below it an 11sp style, both with
                    // the same color resource; the heading's 50dp top padding moves it well below
                    // the card's top edge.
                    val smallTextStyle2 = TextStyle(
                        color = colorResource(2131100579),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.h
                    )

                    Text(
                        text = stringResource(2132083373),
                        modifier = Modifier.padding(start = 16.dp, top = 50.dp, end = 16.dp).fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = smallTextStyle2
                    )
                    val smallTextStyle = TextStyle(
                        color = colorResource(2131100579),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.h
                    )
                    Text(
                        text = stringResource(2132083371),
                        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp).fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = smallTextStyle
                    )

                    // Because clickable comes after padding in the modifier chain, taps inside the
                    // 22dp and 16dp padding do not run the action; only the inner button area
                    // does.
                    IconTextButton(
                        Modifier.fillMaxWidth()
                            .padding(start = 22.dp, top = 16.dp, end = 22.dp, bottom = 22.dp)
                            .clickable { action() },
                        colorResource(2131100558),
                        stringResource(2132083372),
                        colorResource(2131100585),
                        painterResource(2131231276),
                        colorResource(2131100585),
                        4
                    )
                }
            }
        }
    }

    /**
     * invoke just forwards to renderContent, so an instance can be passed wherever a (ColumnScope,
     * Composer, Int) content lambda is expected.
     */
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int
    ) = renderContent(p1, p2, p3)
}
