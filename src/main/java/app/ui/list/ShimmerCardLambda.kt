/*
 * Draws a placeholder card for an item that is not available: a cropped background image, with a
 * bubble graphic and a bold label stacked on top. The label sits on a white strip. A translucent
 * diagonal gradient over the strip is stretched by an endlessly restarting animation, which makes
 * it shimmer. The lambda has a ColumnScope receiver, so the caller must invoke it inside a Column.
 */
package app.ui.list

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weldeto.laika.R

internal val ShimmerCardLambda: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the Box behind the other content, cropped so the image covers the whole box
        // without distortion.
        Image(
            painter = painterResource(R.drawable.empty_background),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Anchored to the top center of the Box, this column stacks the bubble above the label
        // strip.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
        ) {
            Image(
                painter = painterResource(R.drawable.bubble),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            val highlight = colorResource(R.color.novel_chapter_text)
            // Animates from 0 to 1300 over 1300 ms, so the value grows by about one unit per
            // millisecond and snaps back to 0 at the start of each cycle. Reading it during
            // composition recomposes this block on every frame.
            val alphaAnimation = rememberInfiniteTransition(label = "shimmerBrush").animateFloat(
                initialValue = 0f,
                targetValue = 1300f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1300),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmerBrush"
            )

            // The end point moves along the diagonal. At 650 ms the gradient spans from (0,0) to
            // (650,650) pixels, and the fainter middle stop sweeps outward as the end point grows.
            val brush = Brush.linearGradient(
                listOf(
                    highlight.copy(alpha = 0.6f),
                    highlight.copy(alpha = 0.2f),
                    highlight.copy(alpha = 0.6f)
                ),
                start = Offset.Zero,
                end = Offset(x = alphaAnimation.value, y = alphaAnimation.value)
            )
            // White is drawn first and the translucent brush over it, so the gradient tints white
            // instead of whatever lies behind the strip.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.white))
                        .background(brush),
                contentAlignment = Alignment.Center
            ) {
                // Fills the strip's width with 8 dp padding, so the centered text stays clear of
                // the edges.
                Text(
                    text = stringResource(R.string.not_available),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                    color = colorResource(R.color.status_bar),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
