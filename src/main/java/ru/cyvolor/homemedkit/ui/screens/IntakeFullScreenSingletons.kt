/*
 * Top-level composable lambdas, each created once, draw a tinted time icon and the intake-status
 * and accept-all labels from string resources.
 */
package ru.cyvolor.homemedkit.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.cyvolor.homemedkit.R
import ru.cyvolor.homemedkit.ui.elements.VectorIcon

/**
 * The tint is read from MaterialTheme when the lambda runs, so it follows the caller's theme.
 */
internal val intakeIconLambda: @Composable () -> Unit = {
    VectorIcon(
        R.drawable.vector_time,
        color = MaterialTheme.colorScheme.onErrorContainer
    )
}

/**
 * Needs a RowScope receiver, so it can run only in row-scoped slots; the receiver itself is
 * unused.
 */
internal val intakeNotTakenTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.intake_text_not_taken))
}

internal val intakeTakenTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.intake_text_taken))
}

internal val intakeAcceptAllTextLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.text_action_intake_all_accept))
}
