/*
 * Supplies a SnackbarPaddingState that survives recomposition for the given snackbar host.
 */
package ru.cyvolor.homemedkit.utils

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Функция для создания состояния
@Composable
fun rememberSnackbarState(hostState: SnackbarHostState): SnackbarPaddingState {
    // A different host state yields a fresh instance whose stored height starts at zero.
    return remember(hostState) { SnackbarPaddingState(hostState) }
}
