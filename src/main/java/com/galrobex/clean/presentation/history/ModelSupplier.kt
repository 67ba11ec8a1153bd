package com.galrobex.clean.presentation.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galrobex.clean.data.database.AppDatabase_Impl
import com.galrobex.clean.data.database.Dao_Impl
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyViewModel
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsViewModel
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramViewModel
import com.galrobex.clean.presentation.main.rootBasket.RootBasketFragment
import com.galrobex.clean.presentation.main.rootBasket.RootBasketViewModel
import com.galrobex.clean.presentation.main.rootMain.RootMainFragment
import com.galrobex.clean.presentation.main.rootMain.RootMainViewModel
import com.galrobex.clean.presentation.main.rootProfile.RootProfileFragment
import com.galrobex.clean.presentation.main.rootProfile.RootProfileViewModel
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionFragment
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionViewModel
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.onboarding.OnboardingViewModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoViewModel
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignViewModel
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.productDetails.ProductDetailsViewModel
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.profile.ProfileViewModel
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment
import com.galrobex.clean.presentation.profileEdit.ProfileEditViewModel
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.promotion.PromotionViewModel
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.RegistrationViewModel
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdViewModel
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsViewModel
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationViewModel
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.clean.presentation.reviews.ReviewsViewModel
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionViewModel
import com.galrobex.core.BaseFragment
import com.galrobex.core.BaseViewModel
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import kotlin.collections.CollectionsKt
import kotlin.reflect.KType
import kotlin.text.StringsKt
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okio.FileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.ZipFilesKt

/**
 * A single function object that does one of many jobs chosen by kind; source must be of the type
 * the chosen branch casts it to, or invoke throws ClassCastException.
 */
class ModelSupplier(val kind: Int, val source: Any?) : () -> Any? {

    /**
     * Each view model provider follows the same order: take the factory from the fragment, resolve
     * the view model through ViewModelProvider scoped to that fragment, then pass fragment and
     * view model to BaseFragment.j1 before returning it. ViewModelProvider returns the stored
     * instance on later calls for the same owner, so repeated invocation does not create a second
     * view model.
     */
    fun provideHistoryViewModel() : Any? {
        var factory = (source as HistoryFragment).k1()
        val vmStore = ViewModelProvider(source as HistoryFragment,factory)
        val viewModel = vmStore.get(HistoryViewModel::class.java)
        BaseFragment.j1((source as HistoryFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideLoyaltyProgramViewModel() : Any? {
        val factory = (source as LoyaltyProgramFragment).k1()
        val vmStore = ViewModelProvider((source as LoyaltyProgramFragment),factory)
        val viewModel = vmStore.get(LoyaltyProgramViewModel::class.java)
        BaseFragment.j1((source as LoyaltyProgramFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRootBasketViewModel() : Any? {
        val factory = (source as RootBasketFragment).k1()
        val vmStore = ViewModelProvider(source as RootBasketFragment,factory)
        val viewModel = vmStore.get(RootBasketViewModel::class.java)
        BaseFragment.j1((source as RootBasketFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRootMainViewModel() : Any? {
        val factory = (source as RootMainFragment).k1()
        val vmStore = ViewModelProvider(source as RootMainFragment,factory)
        val viewModel = vmStore.get(RootMainViewModel::class.java)
        BaseFragment.j1((source as RootMainFragment), viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRootProfileViewModel() : Any? {
        val factory = (source as RootProfileFragment).k1()
        val vmStore = ViewModelProvider(source as RootProfileFragment,factory)
        val viewModel = vmStore.get(RootProfileViewModel::class.java)
        BaseFragment.j1((source as RootProfileFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRootPromotionViewModel() : Any? {
        val factory = (source as RootPromotionFragment).k1()
        val vmStore = ViewModelProvider(source as RootPromotionFragment,factory)
        val viewModel = vmStore.get(RootPromotionViewModel::class.java)
        BaseFragment.j1((source as RootPromotionFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideOnboardingViewModel() : Any? {
        val factory = (source as OnboardingFragment).k1()
        val vmStore = ViewModelProvider(source as OnboardingFragment,factory)
        val viewModel = vmStore.get(OnboardingViewModel::class.java)
        BaseFragment.j1((source as OnboardingFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideOrderInfoViewModel() : Any? {
        val factory = (source as OrderInfoFragment).k1()
        val vmStore = ViewModelProvider((source as OrderInfoFragment),factory)
        val viewModel = vmStore.get(OrderInfoViewModel::class.java)
        BaseFragment.j1((source as OrderInfoFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideOrderInfoRedesignViewModel() : Any? {
        val factory = (source as OrderInfoRedesignFragment).k1()
        val vmStore = ViewModelProvider((source as OrderInfoRedesignFragment),factory)
        val viewModel = vmStore.get(OrderInfoRedesignViewModel::class.java)
        BaseFragment.j1((source as OrderInfoRedesignFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun lazyListStateValue() : Any? {
        return (source as LazyListState).j().g()
    }

    fun provideProductDetailsViewModel() : Any? {
        val factory = (source as ProductDetailsFragment).k1()
        val vmStore = ViewModelProvider((source as ProductDetailsFragment),factory)
        val viewModel = vmStore.get(ProductDetailsViewModel::class.java)
        BaseFragment.j1((source as ProductDetailsFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    // scoped to the hosting activity
    fun provideProfileViewModel() : Any? {
        val fragment = (source as ProfileFragment)
        val fragmentActivity: FragmentActivity = fragment.Z0()
        val factory = fragment.k1()
        val vmStore = ViewModelProvider(fragmentActivity,factory)
        val viewModel = vmStore.get(ProfileViewModel::class.java)
        BaseFragment.j1(fragment, (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideProfileEditViewModel() : Any? {
        val factory = (source as ProfileEditFragment).k1()
        val vmStore = ViewModelProvider((source as ProfileEditFragment),factory)
        val viewModel = vmStore.get(ProfileEditViewModel::class.java)
        BaseFragment.j1((source as ProfileEditFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    // scoped to the hosting activity
    fun providePromotionViewModel() : Any? {
        val fragment = (source as PromotionFragment)
        val fragmentActivity: FragmentActivity = fragment.Z0()
        val factory = fragment.k1()
        val vmStore = ViewModelProvider(fragmentActivity,factory)
        val viewModel = vmStore.get(PromotionViewModel::class.java)
        BaseFragment.j1(fragment, (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRegistrationViewModel() : Any? {
        val factory = (source as RegistrationFragment).k1()
        val vmStore = ViewModelProvider((source as RegistrationFragment),factory)
        val viewModel = vmStore.get(RegistrationViewModel::class.java)
        BaseFragment.j1((source as RegistrationFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRegistrationMobileIdViewModel() : Any? {
        val factory = (source as RegistrationMobileIdFragment).k1()
        val vmStore = ViewModelProvider((source as RegistrationMobileIdFragment),factory)
        val viewModel = vmStore.get(RegistrationMobileIdViewModel::class.java)
        BaseFragment.j1((source as RegistrationMobileIdFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideRestaurantDetailsViewModel() : Any? {
        val factory = (source as RestaurantDetailsFragment).k1()
        val vmStore = ViewModelProvider((source as RestaurantDetailsFragment),factory)
        val viewModel = vmStore.get(RestaurantDetailsViewModel::class.java)
        BaseFragment.j1((source as RestaurantDetailsFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideReviewCreationViewModel() : Any? {
        val factory = (source as ReviewCreationFragment).k1()
        val vmStore = ViewModelProvider(source as ReviewCreationFragment,factory)
        val viewModel = vmStore.get(ReviewCreationViewModel::class.java)
        BaseFragment.j1((source as ReviewCreationFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideReviewsViewModel() : Any? {
        val factory = (source as ReviewsFragment).k1()
        val vmStore = ViewModelProvider((source as ReviewsFragment),factory)
        val viewModel = vmStore.get(ReviewsViewModel::class.java)
        BaseFragment.j1((source as ReviewsFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    fun provideTrainPromotionViewModel() : Any? {
        val factory = (source as TrainPromotionFragment).k1()
        val vmStore = ViewModelProvider((source as TrainPromotionFragment),factory)
        val viewModel = vmStore.get(TrainPromotionViewModel::class.java)
        BaseFragment.j1((source as TrainPromotionFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    /**
     * Builds a new Dao_Impl on every call; no instance is cached by this object.
     */
    fun createDao() : Any? {
        return Dao_Impl((source as AppDatabase_Impl))
    }

    fun provideBasketEmptyViewModel() : Any? {
        val factory = (source as BasketEmptyFragment).k1()
        val vmStore = ViewModelProvider(source as BasketEmptyFragment,factory)
        val viewModel = vmStore.get(BasketEmptyViewModel::class.java)
        BaseFragment.j1((source as BasketEmptyFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    /**
     * Yields a fresh iterator over the array each time invoke is called.
     */
    fun arrayIterator() : Any? {
        return (source as Array<Any?>).iterator()
    }

    fun sourceValue() : Any? {
        return source
    }

    /**
     * Builds a descriptor named "kotlinx.serialization.Polymorphic" with the open polymorphic kind
     * and no type parameters, then ties it to the serializer's base class through ContextAwareKt.
     */
    fun polymorphicDescriptor() : SerialDescriptor? {
        val theSerializer = (source as PolymorphicSerializer<*>)
        val empty = emptyArray<SerialDescriptor>()
        val newArrayWithAdder = kotlinx.coroutines.sync.a_2(1, theSerializer)
        return ContextAwareKt.a(SerialDescriptorsKt.c("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.a, empty,
            newArrayWithAdder), theSerializer.a)
    }

    /**
     * Reads only the first element, so an empty list throws IndexOutOfBoundsException.
     */
    fun firstTypeValue() : Any? {
        val arrayList = (source as ArrayList<*>)
        val kType = (arrayList[0] as KType)
        return kType.l()
    }

    fun serialDescriptorValue() : Any? {
        val descriptor = (source as SerialDescriptorImpl)
        return PluginGeneratedSerialDescriptorKt.a(descriptor, descriptor.i)
    }

    fun drawableCallback() : Any? {
        val painter = (source as DrawablePainter)
        return (`DrawablePainter$callback$2$1`(painter))
    }

    // plain directories on the class path, then jar files found through their manifests
    fun classpathRoots() : List<Pair<FileSystem, Path>>? {
        val resourceFileSystem = (source as ResourceFileSystem)
        val classLoader = resourceFileSystem.c
        val systemFileSystem = resourceFileSystem.d
        // Asking the class loader for the empty resource name returns the roots of its plain
        // directory entries; non-file URLs are skipped, not failed.
        val directoryUrls = classLoader.getResources("")
        val directoryUrlList = Collections.list(directoryUrls)
        val directoryIterable = directoryUrlList as Iterable<URL>
        val directoryRoots = ArrayList<Pair<FileSystem, Path>>()
        val directoryIterator = directoryIterable.iterator()
        while (directoryIterator.hasNext()) {
            val url = directoryIterator.next()
            var pair: Pair<FileSystem, Path>? = null
            if (url.protocol == "file") {
                val uri = url.toURI()
                val file = File(uri)
                val filePath = file.toString()
                val path = Path.Companion.a(filePath)
                pair = Pair(systemFileSystem, path)
            }
            if (pair != null) {
                directoryRoots.add(pair!!)
            }
        }
        val mutableList = directoryRoots

        // Each jar on the class path is found through its manifest entry, so a jar without
        // META-INF/MANIFEST.MF is not listed.
        val manifestUrls = classLoader.getResources("META-INF/MANIFEST.MF")
        val manifestUrlList = Collections.list(manifestUrls)
        val manifestIterable = manifestUrlList as Iterable<URL>
        val jarRoots = ArrayList<Pair<ZipFileSystem, Path>>()
        val manifestIterator = manifestIterable.iterator()
        while (manifestIterator.hasNext()) {
            val url = manifestIterator.next()
            var pair: Pair<ZipFileSystem, Path>? = null
            val jarPrefix = "jar:file:"
            val urlString = url.toString()
            val isJarFile = StringsKt.G(urlString, jarPrefix, false)
            if (isJarFile == true) {
                // The search for the entry separator starts at index 6, past the "jar:" scheme;
                // for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the separator is found after
                // "b.jar" and substring(4, index) gives "file:/a/b.jar".
                val separatorIndex = StringsKt.s(6, urlString, "!")
                val notFound = -1
                // A jar URL without the separator is skipped rather than treated as an error.
                if (separatorIndex != notFound) {
                    val jarUriString = urlString.substring(4, separatorIndex)
                    val jarUri = URI.create(jarUriString)
                    val jarFile = File(jarUri)
                    val jarFilePath = jarFile.toString()
                    val jarPath = Path.Companion.a(jarFilePath)
                    val jarEntryFilter = okio.internal.a_2(0)
                    // The jar is opened as a zip file system over the system file system, and its
                    // root path is paired with it so lookups start at the archive root.
                    val zipFileSystem = ZipFilesKt.c(jarPath, systemFileSystem, jarEntryFilter)
                    val rootPath = ResourceFileSystem.f
                    pair = Pair(zipFileSystem, rootPath)
                }
            }
            if (pair != null) {
                jarRoots.add(pair!!)
            }
        }
        val mutableJarList = jarRoots
        return CollectionsKt.F(mutableList, mutableJarList)
    }

    fun provideDeliveryTermsViewModel() : Any? {
        // The not-null assertion never fires here, since the cast already fails on a null source.
        val factory = (source as DeliveryTermsFragment)!!.k1()
        val vmStore = ViewModelProvider((source as DeliveryTermsFragment),factory)
        val viewModel = vmStore.get(DeliveryTermsViewModel::class.java)
        BaseFragment.j1((source as DeliveryTermsFragment), (viewModel as BaseViewModel))
        return viewModel
    }

    /**
     * Kinds 0 to 28 map to fixed branches; every other value, including negatives, falls through
     * to the delivery terms view model, so an unknown kind never fails fast here.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> provideHistoryViewModel()
            1 -> provideLoyaltyProgramViewModel()
            2 -> provideRootBasketViewModel()
            3 -> provideRootMainViewModel()
            4 -> provideRootProfileViewModel()
            5 -> provideRootPromotionViewModel()
            6 -> provideOnboardingViewModel()
            7 -> provideOrderInfoViewModel()
            8 -> provideOrderInfoRedesignViewModel()
            9 -> lazyListStateValue()
            10 -> provideProductDetailsViewModel()
            11 -> provideProfileViewModel()
            12 -> provideProfileEditViewModel()
            13 -> providePromotionViewModel()
            14 -> provideRegistrationViewModel()
            15 -> provideRegistrationMobileIdViewModel()
            16 -> provideRestaurantDetailsViewModel()
            17 -> provideReviewCreationViewModel()
            18 -> provideReviewsViewModel()
            19 -> provideTrainPromotionViewModel()
            20 -> createDao()
            21 -> provideBasketEmptyViewModel()
            22 -> arrayIterator()
            23 -> sourceValue()
            24 -> polymorphicDescriptor()
            25 -> firstTypeValue()
            26 -> serialDescriptorValue()
            27 -> drawableCallback()
            28 -> classpathRoots()
            else -> provideDeliveryTermsViewModel()
        }
    }

}
