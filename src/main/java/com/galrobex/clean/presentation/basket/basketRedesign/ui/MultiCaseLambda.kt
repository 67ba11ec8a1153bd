package com.galrobex.clean.presentation.basket.basketRedesign.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.redesign.ui.Header
import com.galrobex.clean.presentation.restaurantDetails.models.Info

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * One Function2 class that chooses its behaviour by switchingField; the cases share no state.
 */
class MultiCaseLambda(val switchingField: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the case index is kept.
    constructor(ignored: Int, switchingField: Int) : this(switchingField)

    /**
     * Each case casts p1 and p2 to the types it expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchingField) {
            0 -> {
                val composer = p1 as Composer
                p2 as Int
                // updateChangedFlags(1) passes the changed flags on for the recomposition.
                topCardBackground(composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                bottomCardBackground(composer, updateChangedFlags(1))
                return Unit
            }
            // Ignores the item and returns its index, e.g. (3, item) gives 3; usable as an
            // index-based key.
            2 -> {
                val index = p1 as Int
                p2 as Info.ProductShortUiModel
                return index
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                Header(composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val index = p1 as Int
                p2 as OrderInfoUiModel.ProductShort
                return index
            }
            // Joins context elements with ", ", e.g. "" then A gives "A", and "A" then B gives "A,
            // B".
            5 -> {

                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.isEmpty()) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
            // Adds an element, replacing any with the same key, and always keeps the
            // ContinuationInterceptor outermost so it is found first.
            6 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element

                var combined = context.minusKey(element.key)
                if (combined === EmptyCoroutineContext) {
                    return element
                } else {

                    val interceptor = combined[ContinuationInterceptor]
                    if (interceptor == null) {
                        return CombinedContext(element, combined)
                    } else {
                        var left = combined.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            return CombinedContext(interceptor, element)
                        } else {
                            return CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
            }
            // Fold step that becomes true once any CopyableThreadContextElement is met.
            7 -> return (p1 as Boolean) || (p2 is CopyableThreadContextElement<*>)
            8 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are copied with copyForChild() before being added, so a child
                // context does not share the parent's element.
                return if (element is CopyableThreadContextElement<*>) {
                    context + element.copyForChild()
                } else {
                    context + element
                }
            }
            // Returns Boolean.
            9 -> return p1 == p2
            // Counter fold step: adds one per call.
            10 -> return (p1 as Int) + 1
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = p1 as KClass<Any>
                @Suppress("UNCHECKED_CAST")
                val typeArguments = p2 as List<KType>
                // The !! throws if serializersForParameters returns null for these type arguments.
                return kClass.parametrizedSerializerOrNull(
                    EmptySerializersModule().serializersForParameters(typeArguments, true)!!) { typeArguments[0].classifier }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val kClass = p1 as KClass<Any>
                @Suppress("UNCHECKED_CAST")
                val typeArguments = p2 as List<KType>
                val serializer = kClass.parametrizedSerializerOrNull(
                    EmptySerializersModule().serializersForParameters(typeArguments, true)!!) { typeArguments[0].classifier }

                // Same lookup as case 11, but the result is made nullable; returns null when no
                // serializer is found.
                @Suppress("UNCHECKED_CAST")
                return if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            else -> {
                // Any other case index casts both arguments to Links and then returns true
                // whatever they are.
                val other = p1 as Links
                val element = p2 as Links
                return true
            }
        }
    }
}
