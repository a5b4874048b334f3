package ru.cyvolor.homemedkit.ui.elements

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Shows the drawable rId tinted by color, which follows the current content color unless given.
 */
@Composable
fun VectorIcon(@DrawableRes rId: Int, modifier: Modifier = Modifier, color: Color = LocalContentColor.current) {
    Icon(painterResource(rId), null, modifier, color)
}
