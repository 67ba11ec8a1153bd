/*
 * Holds lazy-list item bodies as shared lambda values: two draw the top and bottom card
 * backgrounds, and the rest each emit a Spacer of fixed height. Because they live in an object,
 * each lambda is built once and the same instance is passed on every recomposition instead of
 * being made again.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBasketRedesignKt {

    /**
     * The LazyItemScope receiver means these lambdas fit only as item content inside a lazy list
     * builder. Callers elsewhere cannot invoke them.
     */
    internal val `sectionLambdaC` : @Composable LazyItemScope.() -> Unit = {
        TopCardBackground()
    }

    internal val `sectionLambdaB` : @Composable LazyItemScope.() -> Unit = {
        BottomCardBackground()
    }

    internal val `spacer15Lambda` : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(15.dp))
    }

    internal val `spacer9Lambda` : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(9.dp))
    }

    internal val `spacer9LambdaA` : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(9.dp))
    }

    internal val `spacer15LambdaA`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(15.dp))
    }

    internal val `spacer20LambdaA` : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }

    internal val `spacer24LambdaA` : @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

}
