/*
 * Supplies the compose wrappers that screens nest their content in. SingingKingTheme gives
 * everything inside it one Material 3 colour scheme, and ContentLayout stretches its content
 * across the available width.
 */
package com.briberel.briberel.ui.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's compose theme: dark colours, as the screens around the compose views are dark.
 */
@Composable
fun SingingKingTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = darkColorScheme(), content = content)
}

/**
 * Lays screen content out across the full width.
 */
@Composable
fun ContentLayout(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}
