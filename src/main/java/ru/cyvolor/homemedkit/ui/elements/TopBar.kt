/*
 * Renders the top bar actions for a screen that switches between viewing and editing. In view mode
 * it shows an optional navigate button and a menu button that opens a dropdown with optional
 * duplicate, edit, optional photo download and delete items. In edit mode it shows a single save
 * button. A local expanded state drives the dropdown, and the private helpers build the menu items
 * and icons.
 */
package ru.cyvolor.homemedkit.ui.elements

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenuGroup
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenuPopup
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.cyvolor.homemedkit.R

/**
 * Null optional callbacks leave out their buttons or menu items.
 */
@Composable
fun TopBarActions(
    isDefault: Boolean, setModifiable: () -> Unit, onSave: () -> Unit,
    onShowDialog: () -> Unit, onReloadImages: (() -> Unit)? = null,
    onDuplicate: (() -> Unit)? = null, onNavigate: (() -> Unit)? = null,
) {
    if (isDefault) {
        // Because this state is remembered only inside the view-mode branch, the menu starts
        // closed each time the screen returns to view mode.
        val expanded = remember { mutableStateOf(false) }
        onNavigate?.let { FilledIconButton(onClick = it, shapes = IconButtonDefaults.shapes()) { NavigateIcon() } }
        IconButton(onClick = { expanded.value = !expanded.value }) { MenuIcon() }
        DropdownMenuPopup(
            expanded = expanded.value, onDismissRequest = { expanded.value = false }
        ) {
            // The group's shape is for position 0 of 1, since the menu has a single group.
            DropdownMenuGroup(MenuDefaults.groupShape(0, 1)) {
                // The callback is wrapped so the menu closes after the action runs.
                onDuplicate?.let { DropDownItem(R.string.text_to_duplicate, R.drawable.vector_duplicate) { it(); expanded.value = false } }
                DropDownItem(R.string.text_edit, R.drawable.vector_edit, setModifiable)
                onReloadImages?.let { DropDownItem(R.string.text_download_photos, R.drawable.vector_download) { it(); expanded.value = false } }
                DropDownItem(R.string.text_delete, R.drawable.vector_delete) { onShowDialog(); expanded.value = false }
            }
        }
    } else {
        OutlinedIconButton(onClick = onSave) { FinishEditingIcon() }
    }
}

@Composable
private fun DropDownItem(@StringRes resourceId: Int, @DrawableRes drawableResourceId: Int, onClick: () -> Unit) {
    DropdownMenuItem(
        text = {
            Text(
                text = stringResource(resourceId),
                modifier = Modifier.widthIn(min = 112.dp, max = 280.dp)
            )
        },
        trailingIcon = { VectorIcon(rId = drawableResourceId) }, onClick = onClick
    )
}

/**
 * These helpers each wrap one drawable in VectorIcon.
 */
@Composable
private fun NavigateIcon() = VectorIcon(R.drawable.vector_navigation)

@Composable
private fun MenuIcon() = VectorIcon(R.drawable.vector_menu)

@Composable
private fun FinishEditingIcon() = VectorIcon(R.drawable.vector_done)
