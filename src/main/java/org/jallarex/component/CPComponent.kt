/*
 * Each widget exposes its Compose UI as a composable lambda for callers.
 */
package org.jallarex.component

import androidx.compose.runtime.Composable

interface CPComponent {
    val nativeComponent: @Composable () -> Unit
}
