package ru.cyvolor.homemedkit.ui.elements

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

/**
 * Snackbar visuals that carry their own colors, for hosts that paint each message differently.
 */
class CustomSnackbar(
    override val message: String,
    val containerColor: Color,
    val contentColor: Color,
) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction = false
    override val duration = SnackbarDuration.Short
}
