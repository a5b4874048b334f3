/*
 * Holds the fixed icons and labels used by the intakes screen's dialogs and forms as top-level
 * composable lambdas. Each val is created once, so every caller passing it into a slot gets the
 * same lambda instance rather than a new one per composition. Labels are read through
 * stringResource, so their text follows the current locale whenever they are composed.
 */
package ru.cyvolor.homemedkit.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.cyvolor.homemedkit.R
import ru.cyvolor.homemedkit.ui.elements.VectorIcon

/**
 * These icons draw a vector drawable through VectorIcon and take no receiver, so they fit slots
 * typed as a plain composable.
 */
internal val dateRangeIcon: @Composable (() -> Unit) = {
    VectorIcon(
        R.drawable.vector_date_range
    )
}
internal val addIcon: @Composable (() -> Unit) = {
    VectorIcon(
        R.drawable.vector_add
    )
}
/**
 * The RowScope receiver matches the content slot of Material3 buttons, so these labels can be
 * passed straight into a confirm or dismiss button.
 */
internal val goToDialogConfirmText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_go_to)
    )
}
internal val goToDialogCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
internal val editDialogConfirmText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_confirm)
    )
}
internal val editDialogCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
internal val editDialogTitleText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.text_edit)
    )
}
internal val addDialogSaveText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_save)
    )
}
internal val addDialogCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
/**
 * Setting the width to OutlinedTextFieldDefaults.MinWidth makes the title exactly as wide as an
 * outlined text field's minimum, unlike editDialogTitleText, which sizes to its text.
 */
internal val addDialogTitleText: @Composable (() -> Unit) = {
    Text(
        modifier = Modifier.width(
            OutlinedTextFieldDefaults.MinWidth
        ),
        text = stringResource(R.string.text_add)
    )
}
/**
 * Several vals use the same string resource but remain separate, so changing one label leaves the
 * others untouched.
 */
internal val saveDialogSaveText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_save)
    )
}
internal val saveDialogCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
internal val editFormDeleteText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_delete)
    )
}
internal val editFormSaveText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_save)
    )
}
internal val editFormCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
internal val editFormTitleText: @Composable (() -> Unit) = {
    Text(
        modifier = Modifier.width(
            OutlinedTextFieldDefaults.MinWidth
        ),
        text = stringResource(R.string.text_edit)
    )
}
internal val deleteDialogConfirmText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_confirm)
    )
}
internal val deleteDialogCancelText: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.text_cancel)
    )
}
internal val deleteDialogTitleText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.text_attention)
    )
}
/**
 * Unlike the other labels, this message sets its style explicitly to bodyLarge from the current
 * MaterialTheme typography.
 */
internal val deleteDialogMessageText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.text_confirm_deletion_int),
        style = MaterialTheme.typography.bodyLarge
    )
}
