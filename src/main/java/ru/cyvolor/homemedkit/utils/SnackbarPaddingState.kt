package ru.cyvolor.homemedkit.utils

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Класс для управления анимацией отступа
class SnackbarPaddingState(val hostState: SnackbarHostState) {

    // Внутреннее состояние для хранения реальной высоты снекбара
    private val heightState = mutableStateOf(0.dp)

    // Доступ к высоте внутри модуля (с возможностью записи)
    internal var height: Dp
        get() = heightState.value
        set(value) {
            // Backed by mutableStateOf so readers of height recompose on change.
            heightState.value = value
        }

    // Анимированное значение отступа
    @Composable
    fun getAnimatedPadding(): Dp {
        // Targets height only while a snackbar is shown, else 0.dp, so showing and dismissing
        // animate over 300 ms, e.g. 0 to 56 dp and back.
        return animateDpAsState(
            targetValue = if (hostState.currentSnackbarData != null) height else 0.dp,
            animationSpec = tween(
                durationMillis = 300,
                easing = FastOutSlowInEasing
            )
        ).value
    }
}
