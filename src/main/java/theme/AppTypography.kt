package theme

import androidx.compose.material.Typography

/** The text styles of the app's Compose screens (MaterialTheme's typography). */
val AppTypography = Typography()
