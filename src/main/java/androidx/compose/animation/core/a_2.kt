/*
 * Bundles many unrelated single-method callbacks into one class, with the constructor value a
 * choosing which branch each interface method runs. The methods cover easing curves, colour
 * transfer functions, Rx combiners, window-insets handling, a futures resolver, a text
 * transformation and SDK feature callbacks. The only field is the immutable a, so each result
 * depends on a and the arguments alone, apart from the global SDK flags and registrations that g
 * changes.
 */
package androidx.compose.animation.core

import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.impl.model.WorkSpec

import coil3.EventListener

import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.promotion.models.PromotionsDataUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Methods b, d, e, h and i ignore a; the others branch on it, and any value outside the listed
 * cases takes the else branch.
 */
class a_2(@JvmField val a: Int) : Easing, DoubleFunction, TextInclusionStrategy, VisualTransformation, CallbackToFutureAdapter.Resolver<Any>, Function<Any?, Any?>, EventListener.Factory, BiFunction<Any, Any, Any>, OnApplyWindowInsetsListener, ActivityResultCallback<Any?>, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

	override fun a(rect: Rect, rect1: Rect): Boolean {
		when (a) {
			9 -> {
				return rect.h(rect1)
			}
			else -> {
				return rect1.a(rect.c())
			}
		}
	}

	/**
	 * Every cast throws ClassCastException if an argument has an unexpected type; cases 15, 16,
	 * 19, 20 and the else branch all pair a Boolean with a Cart.
	 */
	override fun apply(p1: Any, p2: Any): Any {
		when (a) {
			15 -> {
				val pair = p1 as Boolean to p2 as Cart
				return pair
			}
			16 -> {
				val pair = p1 as Boolean to p2 as Cart
				return pair
			}
			19 -> {
				val pair = p1 as Boolean to p2 as Cart
				return pair
			}
			20 -> {
				val pair = p1 as Boolean to p2 as Cart
				return pair
			}
			21 -> {
				val model = p1 as RestaurantUiModel
				val list = p2 as List<Nothing>
				// Case 21 combines the restaurant's items with the second list instead of pairing
				// the two inputs.
				return PromotionsDataUiModel(model.items, list)
			}
			22 -> {
				val pair = p1 as List<*> to p2 as Cart
				return pair
			}
			else -> {
				val pair = p1 as Boolean to p2 as Cart
				return pair
			}
		}
	}

	override fun b(p1: Any?) {
		p1 as Boolean
	}

	override fun c(p1: Float): Float {
		when (a) {
			0 -> {
				val easing = p1
				// Case 0 is a bounce-out curve built from four parabolic segments split at 1/2.75,
				// 2/2.75 and 2.5/2.75; for example, t = 0.2 falls in the first segment and gives
				// 7.5625 × 0.04 = 0.3025, and t = 1 gives 7.5625 × (0.125/2.75)² + 0.984375 = 1.0.
				return if ((easing < (1f / 2.75f))) {
					(7.5625f) * (easing) * (easing)
				} else if ((easing < (2.0f / 2.75f))) {
					(7.5625f) * (easing - (1.5f / 2.75f)) * (easing - (1.5f / 2.75f)) + (0.75f)
				} else if ((easing < (2.5f / 2.75f))) {
					(7.5625f) * (easing - (2.25f / 2.75f)) * (easing - (2.25f / 2.75f)) + (0.9375f)
				} else {
					(7.5625f) * (easing - (2.625f / 2.75f)) * (easing - (2.625f / 2.75f)) + (0.984375f)
				}
			}
			else -> {
				val fraction = p1
				return fraction
			}
		}
	}

	override fun d(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
		val e = IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for" + "`getForegroundInfoAsync()`")
		completer.c(e)
		return "default failing getForegroundInfoAsync"
	}

	override fun e(p1: View, p2: WindowInsetsCompat): WindowInsetsCompat {
		val v = p1
		val insets = p2
		// The returned insets supply the four margins below, mapped as b to top, a to left, d to
		// bottom and c to right.
		val systemBars = insets.e(519)
		val mlp = v.getLayoutParams() as ViewGroup.MarginLayoutParams
		mlp.topMargin = systemBars.b
		mlp.leftMargin = systemBars.a
		mlp.bottomMargin = systemBars.d
		mlp.rightMargin = systemBars.c
		v.setLayoutParams(mlp)
		return WindowInsetsCompat.b
	}

	override fun f(p1: Double): Double {
		when (a) {
			2 -> {
				val v = p1
				val abs = if (v < 0.0) -v else v
				// Works on the magnitude and restores the sign with copySign, so negative inputs
				// mirror positive ones: a linear segment below the threshold and a power curve
				// with exponent 1/2.4 above it.
				return Math.copySign(
					if (abs >= 0.0031308049535603718) (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
					else abs / 0.07739938080495357,
					v
				)
			}
			3 -> {
				val v = p1
				val abs = if (v < 0.0) -v else v
				// Inverse of case 2; for example, v = -0.02 has a magnitude below 0.04045, so the
				// result is 0.02 × 0.07739938 ≈ 0.00155, and copySign makes it -0.00155.
				return Math.copySign(
					if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
					else abs * 0.07739938080495357,
					v
				)
			}
			4 -> {
				val v = p1
				return ColorSpaces.b(ColorSpaces.c, v)
			}
			5 -> {
				val v = p1
				return ColorSpaces.a(ColorSpaces.c, v)
			}
			6 -> {
				val v = p1
				return ColorSpaces.d(ColorSpaces.d, v)
			}
			7 -> {
				val v = p1
				return ColorSpaces.c(ColorSpaces.d, v)
			}
			else -> {
				val v = p1
				return v
			}
		}
	}

	override fun g(p1: Boolean) {
		val t = p1
		when (a) {
			25 -> {
				if (t && UserSettingsManager.b()) {
					// These are instances of a different class, com.google.firebase.sessions.a_2,
					// registered for three features only when t is true and
					// UserSettingsManager.b() also holds.
					FeatureManager.a(com.google.firebase.sessions.a_2(1), FeatureManager.Feature.CrashReport)
					FeatureManager.a(com.google.firebase.sessions.a_2(2), FeatureManager.Feature.ErrorReport)
					FeatureManager.a(com.google.firebase.sessions.a_2(3), FeatureManager.Feature.AnrReport)
				}
			}
			26 -> {
				if (t && !CrashShieldHandler.b(AppEventsManager::class.java)) {
					try {
						val permitNetworkAccess = `AppEventsManager$start$1`()
						// The callback is added to the shared collection before
						// FetchedAppSettingsManager.c() runs, and any throwable is passed to
						// CrashShieldHandler instead of propagating.
						FetchedAppSettingsManager.e.add(permitNetworkAccess)
						FetchedAppSettingsManager.c()
					} catch (e: Throwable) {
						CrashShieldHandler.a(e, AppEventsManager::class.java)
					}
				}
			}
			27 -> {
				if (t) {
					// Cases 27, 28 and the else branch only ever set their flag to true; a false
					// argument leaves the flag unchanged.
					FacebookSdk.n = true
				}
			}
			28 -> {
				if (t) {
					FacebookSdk.o = true
				}
			}
			else -> {
				if (t) {
					FacebookSdk.p = true
				}
			}
		}
	}

	override fun h(p1: AnnotatedString): TransformedText {
		val input = p1
		// Returns the input text unchanged, paired with OffsetMapping.Companion.a.
		return TransformedText(text = input, offsetMapping = OffsetMapping.Companion.a)
	}

	fun i(p1: Any?): Any? {
		// A null input returns null rather than an empty list.
		val input = p1 as List<*>?
		if (input != null) {
			val result = ArrayList<Any?>(input.size)
			for (item in input) {
				// Any element ends in a NullPointerException; only an empty list maps successfully.
				item as WorkSpec.WorkInfoPojo
				throw NullPointerException()
			}
			return result
		}
		return null
	}
}
