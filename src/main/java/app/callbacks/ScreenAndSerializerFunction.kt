package app.callbacks

import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.FragmentFactory
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import androidx.sqlite.SQLiteStatement

import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.map.MapFragment

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * Each value of kind selects one unrelated behaviour for invoke; an unknown value falls to the
 * last branch, which treats the argument as a KClass.
 */
class ScreenAndSerializerFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

	/**
	 * A TypeReference always yields kind 8, the star-projection branch; the reference itself is
	 * not kept.
	 */
	constructor(reference: TypeReference) : this(8)

	@OptIn(InternalSerializationApi::class)
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// The cast only checks the argument type; the factory is never used and a new
				// fragment is returned on every call.
				p1 as FragmentFactory
				return BasketDefaultFragment()
			}
			1 -> {
				p1 as FragmentFactory
				return BasketMenuFragment()
			}
			2 -> {
				p1 as FragmentFactory
				return MapFragment()
			}
			3 -> {
				val stmt = p1 as SQLiteStatement
				// Returns whether the statement produced a row, so a caller can run a statement
				// for its side effect and learn if it stepped.
				return stmt.step()
			}
			4 -> {
				val stmt = p1 as SQLiteStatement
				// A set drops duplicates, so repeated values in the first column collapse to one
				// entry; an empty result gives an empty set.
				val _result: Set<Int> = buildSet {
					while (stmt.step()) {
						// The column is read as a long and narrowed, so values outside the Int
						// range wrap.
						val _item = stmt.getLong(0).toInt()
						add(_item)
					}
				}
				return _result
			}
			5 -> {
				val key = p1 as List<KSerializer<Any?>>
				// Only the first serializer is used; an empty list throws NoSuchElementException.
				return SparseArraySerializer(key.first())
			}
			6 -> {
				p1 as Placeable.PlacementScope
				return Unit
			}
			8 -> {
				p1 as KTypeProjection
				// Every projection renders as "*", whatever its variance or type.
				return "*"
			}
			9 -> {
				// This entry always fails.
				throw NullPointerException()
			}
			10 -> {
				val it = p1 as CoroutineContext.Element
				// Returns the element only when it is a dispatcher, otherwise null, so this can
				// serve as a filter over context elements.
				return if ((it is CoroutineDispatcher))
					it
				else
				null
			}
			11 -> {
				val it = p1 as CoroutineContext.Element
				return if ((it is ExecutorCoroutineDispatcher))
					it
				else
				null
			}
			12 -> {
				val it = p1
				// Identity mapping: the argument is returned unchanged.
				return it
			}
			13 -> {
				val key = p1 as KClass<Any>
				// Interfaces without a serializer fall back to polymorphic serialization.
				val result: KSerializer<Any>? = key.serializerOrNull()
					?: if (key.java.isInterface) PolymorphicSerializer(key) else null
				return result
			}
			else -> {
				val key = p1 as KClass<Any>
				val result: KSerializer<Any>? = key.serializerOrNull()
					?: if (key.java.isInterface) PolymorphicSerializer(key) else null
				// Same lookup as the previous branch, but a found serializer is wrapped to also
				// accept null.
				return if ((result == null))
					null
				else
				result.nullable
			}
		}
	}
}
