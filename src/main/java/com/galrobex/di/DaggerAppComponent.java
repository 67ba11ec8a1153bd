/*
 * Builds the application's object graph and hands its parts to the screens that ask for them. A
 * Builder collects the Application and an AppModule, and build() creates one AppComponentImpl. Its
 * constructor creates cached providers in dependency order: the navigator holder, router, context,
 * database objects, repositories and interactors. Those providers then feed one factory per view
 * model. injectBaseApplication registers a provider of a small factory for each activity or
 * fragment class; each factory makes an injector that writes a NavigatorHolder, a Router or a view
 * model factory into that screen. Every injector reads the same component's cached providers, so
 * within one component all screens share one router, one navigator holder and one set of
 * interactors.
 */
package com.galrobex.di;

import android.app.Application;
import android.content.Context;

import com.galrobex.clean.presentation.addCard.AddCardFragment;
import com.galrobex.clean.presentation.addCard.AddCardViewModel;
import com.galrobex.clean.presentation.addCard.AddCardViewModel_Factory;
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment;
import com.galrobex.clean.presentation.appWelcome.AppWelcomeViewModel;
import com.galrobex.clean.presentation.appWelcome.AppWelcomeViewModel_Factory;
import com.galrobex.clean.presentation.authorization.AuthorizationFragment;
import com.galrobex.clean.presentation.authorization.AuthorizationViewModel;
import com.galrobex.clean.presentation.authorization.AuthorizationViewModel_Factory;
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdFragment;
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdViewModel;
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdViewModel_Factory;
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment;
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultViewModel;
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultViewModel_Factory;
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment;
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyViewModel;
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyViewModel_Factory;
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment;
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuViewModel;
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuViewModel_Factory;
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignFragment;
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignViewModel;
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignViewModel_Factory;
import com.galrobex.clean.presentation.captcha.CaptchaFragment;
import com.galrobex.clean.presentation.captcha.CaptchaViewModel;
import com.galrobex.clean.presentation.captcha.CaptchaViewModel_Factory;
import com.galrobex.clean.presentation.cards.CardsFragment;
import com.galrobex.clean.presentation.cards.CardsViewModel;
import com.galrobex.clean.presentation.cards.CardsViewModel_Factory;
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportFragment;
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportViewModel;
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportViewModel_Factory;
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeFragment;
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeViewModel;
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeViewModel_Factory;
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityFragment;
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityViewModel;
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityViewModel_Factory;
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixFragment;
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixViewModel;
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixViewModel_Factory;
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportFragment;
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportViewModel;
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportViewModel_Factory;
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeFragment;
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeViewModel;
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeViewModel_Factory;
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment;
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainViewModel;
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainViewModel_Factory;
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment;
import com.galrobex.clean.presentation.chooseStation.ChooseStationViewModel;
import com.galrobex.clean.presentation.chooseStation.ChooseStationViewModel_Factory;
import com.galrobex.clean.presentation.chooseStore.ChooseStoreFragment;
import com.galrobex.clean.presentation.chooseStore.ChooseStoreViewModel;
import com.galrobex.clean.presentation.chooseStore.ChooseStoreViewModel_Factory;
import com.galrobex.clean.presentation.valviTro.ValviTroFragment;
import com.galrobex.clean.presentation.valviTro.ValviTroViewModel;
import com.galrobex.clean.presentation.valviTro.ValviTroViewModel_Factory;
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneFragment;
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneViewModel;
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneViewModel_Factory;
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneFragment;
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneViewModel;
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneViewModel_Factory;
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneFragment;
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneViewModel;
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneViewModel_Factory;
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountFragment;
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountViewModel;
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountViewModel_Factory;
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment;
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorViewModel;
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorViewModel_Factory;
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment;
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsViewModel;
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsViewModel_Factory;
import com.galrobex.clean.presentation.faq.FaqFragment;
import com.galrobex.clean.presentation.faq.FaqViewModel;
import com.galrobex.clean.presentation.faq.FaqViewModel_Factory;
import com.galrobex.clean.presentation.history.HistoryFragment;
import com.galrobex.clean.presentation.history.HistoryViewModel;
import com.galrobex.clean.presentation.history.HistoryViewModel_Factory;
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment;
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramViewModel;
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramViewModel_Factory;
import com.galrobex.clean.presentation.main.MainActivity;
import com.galrobex.clean.presentation.main.MainViewModel;
import com.galrobex.clean.presentation.main.MainViewModel_Factory;
import com.galrobex.clean.presentation.main.rootBasket.RootBasketFragment;
import com.galrobex.clean.presentation.main.rootBasket.RootBasketViewModel;
import com.galrobex.clean.presentation.main.rootBasket.RootBasketViewModel_Factory;
import com.galrobex.clean.presentation.main.rootChooseRestaurant.RootChooseRestaurantFragment;
import com.galrobex.clean.presentation.main.rootChooseRestaurant.RootChooseRestaurantViewModel;
import com.galrobex.clean.presentation.main.rootChooseRestaurant.RootChooseRestaurantViewModel_Factory;
import com.galrobex.clean.presentation.main.rootMain.RootMainFragment;
import com.galrobex.clean.presentation.main.rootMain.RootMainViewModel;
import com.galrobex.clean.presentation.main.rootMain.RootMainViewModel_Factory;
import com.galrobex.clean.presentation.main.rootProfile.RootProfileFragment;
import com.galrobex.clean.presentation.main.rootProfile.RootProfileViewModel;
import com.galrobex.clean.presentation.main.rootProfile.RootProfileViewModel_Factory;
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionFragment;
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionViewModel;
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionViewModel_Factory;
import com.galrobex.clean.presentation.map.MapFragment;
import com.galrobex.clean.presentation.map.MapViewModel;
import com.galrobex.clean.presentation.map.MapViewModel_Factory;
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationFragment;
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationViewModel;
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationViewModel_Factory;
import com.galrobex.clean.presentation.onboarding.OnboardingFragment;
import com.galrobex.clean.presentation.onboarding.OnboardingViewModel;
import com.galrobex.clean.presentation.onboarding.OnboardingViewModel_Factory;
import com.galrobex.clean.presentation.orderCreation.OrderCreationFragment;
import com.galrobex.clean.presentation.orderCreation.OrderCreationViewModel;
import com.galrobex.clean.presentation.orderCreation.OrderCreationViewModel_Factory;
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment;
import com.galrobex.clean.presentation.orderInfo.OrderInfoViewModel;
import com.galrobex.clean.presentation.orderInfo.OrderInfoViewModel_Factory;
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment;
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignViewModel;
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignViewModel_Factory;
import com.galrobex.clean.presentation.orderStatus.OrderStatusFragment;
import com.galrobex.clean.presentation.orderStatus.OrderStatusViewModel;
import com.galrobex.clean.presentation.orderStatus.OrderStatusViewModel_Factory;
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment;
import com.galrobex.clean.presentation.paymentWebPage.PaymentViewModel;
import com.galrobex.clean.presentation.paymentWebPage.PaymentViewModel_Factory;
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment;
import com.galrobex.clean.presentation.productDetails.ProductDetailsViewModel;
import com.galrobex.clean.presentation.productDetails.ProductDetailsViewModel_Factory;
import com.galrobex.clean.presentation.profile.ProfileFragment;
import com.galrobex.clean.presentation.profile.ProfileViewModel;
import com.galrobex.clean.presentation.profile.ProfileViewModel_Factory;
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment;
import com.galrobex.clean.presentation.profileEdit.ProfileEditViewModel;
import com.galrobex.clean.presentation.profileEdit.ProfileEditViewModel_Factory;
import com.galrobex.clean.presentation.promotion.PromotionFragment;
import com.galrobex.clean.presentation.promotion.PromotionViewModel;
import com.galrobex.clean.presentation.promotion.PromotionViewModel_Factory;
import com.galrobex.clean.presentation.registration.RegistrationFragment;
import com.galrobex.clean.presentation.registration.RegistrationViewModel;
import com.galrobex.clean.presentation.registration.RegistrationViewModel_Factory;
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment;
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdViewModel;
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdViewModel_Factory;
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment;
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsViewModel;
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsViewModel_Factory;
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment;
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationViewModel;
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationViewModel_Factory;
import com.galrobex.clean.presentation.reviews.ReviewsFragment;
import com.galrobex.clean.presentation.reviews.ReviewsViewModel;
import com.galrobex.clean.presentation.reviews.ReviewsViewModel_Factory;
import com.galrobex.clean.presentation.splash.SplashFragment;
import com.galrobex.clean.presentation.splash.SplashViewModel;
import com.galrobex.clean.presentation.splash.SplashViewModel_Factory;
import com.galrobex.clean.presentation.support.SupportFragment;
import com.galrobex.clean.presentation.support.SupportViewModel;
import com.galrobex.clean.presentation.support.SupportViewModel_Factory;
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment;
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionViewModel;
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionViewModel_Factory;
import com.galrobex.core.BaseApplication;
import com.galrobex.di.modules.AppModule;
import com.galrobex.di.modules.AppModule_ProvideCiceroneRouter$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.AppModule_ProvideContext$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.AppModule_ProvideDatabaseDao$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.AppModule_ProvideNavigatorHolder$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.EntityModule;
import com.galrobex.di.modules.EntityModule_ProvideAppEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.EntityModule_ProvideOrderEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule;
import com.galrobex.di.modules.InteractorsModule_InfoInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule_ProvideApplicationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule_ProvideLocationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule_ProvideOrderInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule_ProvideRestaurantInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.InteractorsModule_ProvideUserInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.RepositoryModule;
import com.galrobex.di.modules.RepositoryModule_ProvideInfoRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.RepositoryModule_ProvideLocationRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.RepositoryModule_ProvideOrderRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.RepositoryModule_ProvideRestaurantRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.galrobex.di.modules.RepositoryModule_ProvideUserRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the graph. The only public way in is builder(), and every nested type is static,
 * so each injector is tied only to the AppComponentImpl passed to its constructor, not to an
 * enclosing instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns a fresh Builder on each call. Builders share no state, so two callers configuring at
   * the same time never see each other's Application or AppModule.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the graph cannot create itself. The setters may be called in any order
   * and any number of times; only the values present when build() runs are used.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until setApplication is called. The field is public, so it can also be assigned
     * directly, but build() applies the same null check either way.
     */
    public Application application;

    /**
     * AppModule is the only module taken from the caller. InteractorsModule, RepositoryModule and
     * EntityModule are constructed inside build() with no arguments, so they carry no
     * caller-supplied state.
     */
    public AppModule appModule;

    /**
     * Stores the module and returns this for chaining. There is no null check here: passing null
     * clears an earlier value, and the failure appears later as an IllegalStateException from
     * build().
     */
    @Override
    public final AppComponent.Builder setAppModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    /**
     * Same contract as setAppModule. A later call overwrites an earlier one, and null is accepted
     * here but rejected when build() runs.
     */
    @Override
    public final AppComponent.Builder setApplication(Application application) {
      this.application = application;
      return this;
    }

    /**
     * Validates both inputs, then creates a new component. The order of the checks decides the
     * message: with neither input set, the exception names the Application class, because
     * application is tested first.
     */
    @Override
    public final AppComponent build() {
      if (application == null) {
        // getCanonicalName gives the fully qualified class name, so the message reads as
        // android.app.Application followed by "must be set", which points straight at the missing
        // setter.
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Each call constructs new module objects and a new component. Calling build() twice
      // therefore gives two independent graphs, each with its own router, navigator holder, DAO
      // and interactors.
      return new AppComponentImpl(appModule, new InteractorsModule(), new RepositoryModule(),
          new EntityModule(), application);
    }
  }

  /**
   * Holds every component-wide binding in three groups: providers of per-screen subcomponent
   * factories, used for injection; cached providers for shared services; and one factory per view
   * model, built from those services. All fields are final and set during construction.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference used by the anonymous Provider classes below. Inside those classes the
     * keyword this would mean the Provider itself, so they read this field to reach the component.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Not cached: every get() returns a new MainActivitySubcomponentFactory. That costs little
     * because the factory stores only the component reference. injectBaseApplication registers
     * this provider under MainActivity.class.
     */
    public final Provider mainActivitySubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new MainActivitySubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * Registered under SplashFragment.class. The factory it yields builds an injector whose only
     * assignment into the fragment is a view model factory obtained from getViewModelFactory().
     */
    public final Provider splashFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new SplashFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * Each authorization-related screen has its own provider and map entry because the injector
     * map is keyed by the exact fragment class. Here that is AuthorizationFragment; the mobile-id
     * variant below is a separate class with a separate entry.
     */
    public final Provider authorizationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new AuthorizationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider authorizationMobileIdFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new AuthorizationMobileIdFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider registrationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RegistrationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider registrationMobileIdFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RegistrationMobileIdFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * ConfirmRegistrationPhoneFragment and ConfirmAuthorizationPhoneFragment are distinct keys
     * with distinct factories. Their view model factories are wired with the same five inputs:
     * router, user, order and info interactors, and the Application.
     */
    public final Provider confirmRegistrationPhoneFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ConfirmRegistrationPhoneFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider confirmAuthorizationPhoneFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ConfirmAuthorizationPhoneFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseRestaurantTrainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseRestaurantTrainFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseRestaurantHomeFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseRestaurantHomeFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider basketDefaultFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new BasketDefaultFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider basketMenuFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new BasketMenuFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider profileFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ProfileFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider productDetailsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ProductDetailsFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider onboardingFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new OnboardingFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider appWelcomeFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new AppWelcomeFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * One of five providers whose injectors also assign the shared NavigatorHolder: root main,
     * root profile, root basket, root choose restaurant and root promotion. Every other fragment
     * injector assigns only the view model factory.
     */
    public final Provider rootMainFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RootMainFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider rootProfileFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RootProfileFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider rootBasketFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RootBasketFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider profileEditFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ProfileEditFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider confirmProfilePhoneFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ConfirmProfilePhoneFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider rootChooseRestaurantFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RootChooseRestaurantFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider rootPromotionFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RootPromotionFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider restaurantDetailsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new RestaurantDetailsFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * MapFragment's provider. Among the view model factories, MapViewModel's is one of only three
     * wired with the location interactor.
     */
    public final Provider mapFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new MapFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider orderCreationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new OrderCreationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider orderInfoFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new OrderInfoFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider basketEmptyFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new BasketEmptyFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider orderStatusFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new OrderStatusFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider historyFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new HistoryFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider loyaltyProgramFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new LoyaltyProgramFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider supportFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new SupportFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider promotionFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new PromotionFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider faqFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new FaqFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * Provider for PaymentFragment. Like all the others, it creates its factory only when get() is
     * called, so fragments that are never shown never cost more than this small anonymous object.
     */
    public final Provider paymentFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new PaymentFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider addCardFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new AddCardFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider cardsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new CardsFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider trainPromotionFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new TrainPromotionFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider deliverySelectorFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new DeliverySelectorFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseStationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseStationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider valviTroFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ValviTroFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseTeldeLixFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseTeldeLixFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseStoreFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseStoreFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider deliveryTermsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new DeliveryTermsFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseDeliveryCityFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseDeliveryCityFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider reviewsFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ReviewsFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider reviewCreationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ReviewCreationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseAirportFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseAirportFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseRestaurantAirportFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseRestaurantAirportFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider chooseAirportDeliveryTimeFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new ChooseAirportDeliveryTimeFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider mobileIdVerificationFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new MobileIdVerificationFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider deleteAccountFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new DeleteAccountFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    public final Provider captchaFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new CaptchaFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * The redesign fragments, basket here and order info next, have their own keys separate from
     * BasketDefaultFragment and OrderInfoFragment, so both the old and the redesigned screen
     * classes can be injected through the same dispatching injector.
     */
    public final Provider basketRedesignFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new BasketRedesignFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * Last of the 55 subcomponent factory providers. Each one appears exactly once as a value in
     * injectBaseApplication; a provider declared here but left out of that map would never be
     * looked up.
     */
    public final Provider orderInfoRedesignFragmentSubcomponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return new OrderInfoRedesignFragmentSubcomponentFactory(appComponentImpl);
      }
    };

    /**
     * Cached. MainActivity and the five root fragments all receive this same NavigatorHolder
     * object from it.
     */
    public final Provider navigatorHolderProvider;

    /**
     * Cached Router, one per component. MainActivity receives it directly, and 53 of the 55 view
     * model factories take this provider; MainViewModel and AppWelcomeViewModel are the two wired
     * without it.
     */
    public final Provider routerProvider;

    /**
     * Cached DAO from AppModule. It feeds the order repository, the user repository and the
     * application interactor, so all three work with the one DAO object.
     */
    public final Provider databaseDaoProvider;

    /**
     * Order repository, cached and built from the DAO. The order interactor below is its only
     * consumer in this component.
     */
    public final Provider orderRepositoryImplProvider;

    public final Provider orderInteractorProvider;

    /**
     * User repository, cached and built from the same DAO as the order repository, so order and
     * user data go through one DAO instance.
     */
    public final Provider userRepositoryImplProvider;

    public final Provider userInteractorProvider;

    /**
     * Info repository. Its factory is constructed with no arguments, not even the RepositoryModule
     * instance, so it depends on nothing else in the graph.
     */
    public final Provider infoRepositoryImplProvider;

    /**
     * Info interactor wrapping the info repository. It reaches view models such as Main, Profile,
     * Support, Faq, DeliveryTerms and TrainPromotion.
     */
    public final Provider infoInteractorProvider;

    /**
     * Typed as InstanceFactory because it wraps an existing object instead of creating one: get()
     * returns exactly the Application given to the builder. All 55 view model factories receive
     * it.
     */
    public final InstanceFactory applicationProvider;

    /**
     * App entity, cached. Its factory takes no module and no inputs; only the application
     * interactor consumes it.
     */
    public final Provider appEntityImplProvider;

    /**
     * Cached Context from AppModule. The order entity depends on it, and every fragment injector
     * calls get() on it, so it is created no later than the first fragment injection.
     */
    public final Provider contextProvider;

    /**
     * Order entity, cached, built from EntityModule and the context provider.
     */
    public final Provider orderEntityImplProvider;

    /**
     * Database binding from AppModule, separate from databaseDaoProvider. Both are cached on their
     * own, and the application interactor receives both.
     */
    public final Provider databaseImplProvider;

    /**
     * Held as the concrete factory type instead of going through DoubleCheck, so this component
     * caches nothing for it. Each get() goes straight to the factory. Only SplashViewModel's
     * factory takes it, here and in the MainActivity subcomponent.
     */
    public final InteractorsModule_ProvideApplicationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory
        applicationInteractorProvider;

    /**
     * Restaurant repository with no inputs. Through its interactor it reaches the
     * restaurant-browsing view models: train, home and airport restaurant choice, details, map,
     * promotion, station, store and reviews.
     */
    public final Provider restaurantRepositoryProvider;

    public final Provider restaurantInteractorProvider;

    /**
     * Location repository with no inputs; its interactor goes to only three view model factories:
     * RootChooseRestaurant, Map and DeliverySelector.
     */
    public final Provider locationRepositoryImplProvider;

    public final Provider locationInteractorProvider;

    /**
     * View model factories are stored as their concrete types and receive providers, not
     * instances. Constructing them calls no get(), so no service is created until a view model is
     * requested.
     */
    public final MainViewModel_Factory mainViewModelProvider;

    public final SplashViewModel_Factory splashViewModelProvider;

    public final OnboardingViewModel_Factory onboardingViewModelProvider;

    public final RegistrationViewModel_Factory registrationViewModelProvider;

    public final RegistrationMobileIdViewModel_Factory registrationMobileIdViewModelProvider;

    public final ConfirmRegistrationPhoneViewModel_Factory confirmRegistrationPhoneViewModelProvider;

    public final ConfirmAuthorizationPhoneViewModel_Factory confirmAuthorizationPhoneViewModelProvider;

    public final AppWelcomeViewModel_Factory appWelcomeViewModelProvider;

    public final AuthorizationViewModel_Factory authorizationViewModelProvider;

    public final AuthorizationMobileIdViewModel_Factory authorizationMobileIdViewModelProvider;

    public final ProfileViewModel_Factory profileViewModelProvider;

    public final ChooseRestaurantTrainViewModel_Factory chooseRestaurantTrainViewModelProvider;

    public final RootMainViewModel_Factory rootMainViewModelProvider;

    public final RootProfileViewModel_Factory rootProfileViewModelProvider;

    public final RootBasketViewModel_Factory rootBasketViewModelProvider;

    public final ProfileEditViewModel_Factory profileEditViewModelProvider;

    public final ConfirmProfilePhoneViewModel_Factory confirmProfilePhoneViewModelProvider;

    public final RootChooseRestaurantViewModel_Factory rootChooseRestaurantViewModelProvider;

    public final RootPromotionViewModel_Factory rootPromotionViewModelProvider;

    public final RestaurantDetailsViewModel_Factory restaurantDetailsViewModelProvider;

    public final ProductDetailsViewModel_Factory productDetailsViewModelProvider;

    public final BasketDefaultViewModel_Factory basketDefaultViewModelProvider;

    public final BasketMenuViewModel_Factory basketMenuViewModelProvider;

    public final MapViewModel_Factory mapViewModelProvider;

    public final OrderCreationViewModel_Factory orderCreationViewModelProvider;

    public final OrderInfoViewModel_Factory orderInfoViewModelProvider;

    public final BasketEmptyViewModel_Factory basketEmptyViewModelProvider;

    public final OrderStatusViewModel_Factory orderStatusViewModelProvider;

    public final HistoryViewModel_Factory historyViewModelProvider;

    public final LoyaltyProgramViewModel_Factory loyaltyProgramViewModelProvider;

    public final SupportViewModel_Factory supportViewModelProvider;

    public final PromotionViewModel_Factory promotionViewModelProvider;

    public final FaqViewModel_Factory faqViewModelProvider;

    public final PaymentViewModel_Factory paymentViewModelProvider;

    public final AddCardViewModel_Factory addCardViewModelProvider;

    public final CardsViewModel_Factory cardsViewModelProvider;

    public final TrainPromotionViewModel_Factory trainPromotionViewModelProvider;

    public final DeliverySelectorViewModel_Factory deliverySelectorViewModelProvider;

    public final ChooseStationViewModel_Factory chooseStationViewModelProvider;

    public final ValviTroViewModel_Factory valviTroViewModelProvider;

    public final ChooseTeldeLixViewModel_Factory chooseTeldeLixViewModelProvider;

    public final ChooseStoreViewModel_Factory chooseStoreViewModelProvider;

    public final DeliveryTermsViewModel_Factory deliveryTermsViewModelProvider;

    public final ChooseDeliveryCityViewModel_Factory chooseDeliveryCityViewModelProvider;

    public final ReviewCreationViewModel_Factory reviewCreationViewModelProvider;

    public final ReviewsViewModel_Factory reviewsViewModelProvider;

    public final ChooseRestaurantHomeViewModel_Factory chooseRestaurantHomeViewModelProvider;

    public final ChooseAirportViewModel_Factory chooseAirportViewModelProvider;

    public final ChooseRestaurantAirportViewModel_Factory chooseRestaurantAirportViewModelProvider;

    public final ChooseAirportDeliveryTimeViewModel_Factory chooseAirportDeliveryTimeViewModelProvider;

    public final MobileIdVerificationViewModel_Factory mobileIdVerificationViewModelProvider;

    public final DeleteAccountViewModel_Factory deleteAccountViewModelProvider;

    public final CaptchaViewModel_Factory captchaViewModelProvider;

    public final BasketRedesignViewModel_Factory basketRedesignViewModelProvider;

    public final OrderInfoRedesignViewModel_Factory orderInfoRedesignViewModelProvider;

    /**
     * Assignments follow the dependency graph: each provider is created before any factory that
     * takes it. For example, the DAO comes before the order and user repositories, and those come
     * before their interactors. The module objects are only captured here; no module method runs
     * until the first get() on a provider.
     */
    public AppComponentImpl(AppModule appModuleParam, InteractorsModule interactorsModuleParam,
        RepositoryModule repositoryModuleParam, EntityModule entityModuleParam,
        Application applicationParam) {
      // NavigatorHolder and Router come from two separate AppModule methods, each wrapped in
      // DoubleCheck, so each is produced at most once per component, on its first get().
      this.navigatorHolderProvider = DoubleCheck.provider(
          new AppModule_ProvideNavigatorHolder$com_galrobex_v3_11_46_56_gmsReleaseFactory(appModuleParam));
      this.routerProvider = DoubleCheck.provider(
          new AppModule_ProvideCiceroneRouter$com_galrobex_v3_11_46_56_gmsReleaseFactory(appModuleParam));
      // The DAO is assigned first among the data bindings because the order and user repositories,
      // and later the application interactor, all receive this provider.
      this.databaseDaoProvider = DoubleCheck.provider(
          new AppModule_ProvideDatabaseDao$com_galrobex_v3_11_46_56_gmsReleaseFactory(appModuleParam));
      // Order chain: DAO, then order repository, then order interactor. All three are cached, so
      // the interactor handed to any view model wraps the single repository built on first use.
      this.orderRepositoryImplProvider = DoubleCheck.provider(
          new RepositoryModule_ProvideOrderRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              repositoryModuleParam, databaseDaoProvider));
      this.orderInteractorProvider = DoubleCheck.provider(
          new InteractorsModule_ProvideOrderInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, orderRepositoryImplProvider));
      // User chain mirrors the order chain and shares its DAO provider. A user view model and an
      // order view model therefore reach one DAO object.
      this.userRepositoryImplProvider = DoubleCheck.provider(
          new RepositoryModule_ProvideUserRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              repositoryModuleParam, databaseDaoProvider));
      this.userInteractorProvider = DoubleCheck.provider(
          new InteractorsModule_ProvideUserInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, userRepositoryImplProvider));
      // The info chain needs neither the DAO nor the repository module: the repository factory
      // takes no arguments, while the interactor factory still takes the InteractorsModule.
      this.infoRepositoryImplProvider = DoubleCheck.provider(
          new RepositoryModule_ProvideInfoRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory());
      this.infoInteractorProvider = DoubleCheck.provider(
          new InteractorsModule_InfoInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, infoRepositoryImplProvider));
      // Checked again even though build() already rejects null, because this constructor is public
      // and can be called directly. A null throws NullPointerException with the message "instance
      // cannot be null", and no component is produced.
      Preconditions.checkNotNull(applicationParam, "instance cannot be null");
      // The cast narrows create's return type to the raw InstanceFactory type of the field.
      this.applicationProvider = (InstanceFactory) InstanceFactory.create(applicationParam);
      this.appEntityImplProvider = DoubleCheck.provider(
          new EntityModule_ProvideAppEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory());
      // Context must be assigned before orderEntityImplProvider because that factory receives it
      // in its constructor.
      this.contextProvider = DoubleCheck.provider(
          new AppModule_ProvideContext$com_galrobex_v3_11_46_56_gmsReleaseFactory(appModuleParam));
      this.orderEntityImplProvider = DoubleCheck.provider(
          new EntityModule_ProvideOrderEntity$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              entityModuleParam, contextProvider));
      // Assigned before applicationInteractorProvider, which is the only binding here that
      // consumes the database provider.
      this.databaseImplProvider = DoubleCheck.provider(
          new AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory(appModuleParam));
      // Four cached inputs: app entity, order entity, DAO and database. The provider itself is
      // left unwrapped, so each get() on it goes to the factory rather than to a stored instance.
      this.applicationInteractorProvider =
          new InteractorsModule_ProvideApplicationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, appEntityImplProvider, orderEntityImplProvider,
              databaseDaoProvider, databaseImplProvider);
      // Restaurant and location repositories come after the application interactor only by
      // position; neither depends on anything built above, so their place in the sequence is not
      // constrained.
      this.restaurantRepositoryProvider = DoubleCheck.provider(
          new RepositoryModule_ProvideRestaurantRepository$com_galrobex_v3_11_46_56_gmsReleaseFactory());
      this.restaurantInteractorProvider = DoubleCheck.provider(
          new InteractorsModule_ProvideRestaurantInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, restaurantRepositoryProvider));
      this.locationRepositoryImplProvider = DoubleCheck.provider(
          new RepositoryModule_ProvideLocationRepositoty$com_galrobex_v3_11_46_56_gmsReleaseFactory());
      this.locationInteractorProvider = DoubleCheck.provider(
          new InteractorsModule_ProvideLocationInteractor$com_galrobex_v3_11_46_56_gmsReleaseFactory(
              interactorsModuleParam, locationRepositoryImplProvider));
      // MainViewModel is one of the two view models built without the router. It gets the order,
      // user and info interactors plus the Application.
      this.mainViewModelProvider = new MainViewModel_Factory(orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
      // The widest wiring in the set: six inputs. It is the only view model that reaches the
      // application interactor, and through it the entities, the DAO and the database.
      this.splashViewModelProvider = new SplashViewModel_Factory(applicationProvider, routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationInteractorProvider);
      // Minimal wiring of router plus Application. RootMain, RootProfile, RootPromotion and
      // BasketEmpty view models are built from the same two inputs.
      this.onboardingViewModelProvider = new OnboardingViewModel_Factory(routerProvider, applicationProvider);
      this.registrationViewModelProvider = new RegistrationViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.registrationMobileIdViewModelProvider = new RegistrationMobileIdViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.confirmRegistrationPhoneViewModelProvider = new ConfirmRegistrationPhoneViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.confirmAuthorizationPhoneViewModelProvider = new ConfirmAuthorizationPhoneViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      // AppWelcomeViewModel has no router, only the user interactor and the Application; with
      // MainViewModel it is one of the two router-free view models.
      this.appWelcomeViewModelProvider = new AppWelcomeViewModel_Factory(userInteractorProvider, applicationProvider);
      this.authorizationViewModelProvider = new AuthorizationViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.authorizationMobileIdViewModelProvider = new AuthorizationMobileIdViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.profileViewModelProvider = new ProfileViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      // The train, home and airport restaurant choice view models share one wiring: router,
      // restaurant, order and user interactors, and the Application.
      this.chooseRestaurantTrainViewModelProvider = new ChooseRestaurantTrainViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.rootMainViewModelProvider = new RootMainViewModel_Factory(routerProvider, applicationProvider);
      this.rootProfileViewModelProvider = new RootProfileViewModel_Factory(routerProvider, applicationProvider);
      this.rootBasketViewModelProvider = new RootBasketViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.profileEditViewModelProvider = new ProfileEditViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.confirmProfilePhoneViewModelProvider = new ConfirmProfilePhoneViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      // One of three view models given the location interactor. MapViewModel and
      // DeliverySelectorViewModel are the others.
      this.rootChooseRestaurantViewModelProvider = new RootChooseRestaurantViewModel_Factory(routerProvider, userInteractorProvider, locationInteractorProvider, applicationProvider);
      this.rootPromotionViewModelProvider = new RootPromotionViewModel_Factory(routerProvider, applicationProvider);
      this.restaurantDetailsViewModelProvider = new RestaurantDetailsViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, applicationProvider);
      this.productDetailsViewModelProvider = new ProductDetailsViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.basketDefaultViewModelProvider = new BasketDefaultViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.basketMenuViewModelProvider = new BasketMenuViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      // Map combines user, restaurant and location interactors; no other view model takes all
      // three.
      this.mapViewModelProvider = new MapViewModel_Factory(routerProvider, userInteractorProvider, restaurantInteractorProvider, locationInteractorProvider, applicationProvider);
      this.orderCreationViewModelProvider = new OrderCreationViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.orderInfoViewModelProvider = new OrderInfoViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.basketEmptyViewModelProvider = new BasketEmptyViewModel_Factory(routerProvider, applicationProvider);
      this.orderStatusViewModelProvider = new OrderStatusViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.historyViewModelProvider = new HistoryViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.loyaltyProgramViewModelProvider = new LoyaltyProgramViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.supportViewModelProvider = new SupportViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.promotionViewModelProvider = new PromotionViewModel_Factory(routerProvider, restaurantInteractorProvider, applicationProvider);
      this.faqViewModelProvider = new FaqViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.paymentViewModelProvider = new PaymentViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.addCardViewModelProvider = new AddCardViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.cardsViewModelProvider = new CardsViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.trainPromotionViewModelProvider = new TrainPromotionViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      // Six inputs with four interactors (order, info, user and location), as many interactors as
      // SplashViewModel, though a different set.
      this.deliverySelectorViewModelProvider = new DeliverySelectorViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, userInteractorProvider, locationInteractorProvider, applicationProvider);
      this.chooseStationViewModelProvider = new ChooseStationViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, applicationProvider);
      this.valviTroViewModelProvider = new ValviTroViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.chooseTeldeLixViewModelProvider = new ChooseTeldeLixViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseStoreViewModelProvider = new ChooseStoreViewModel_Factory(routerProvider, restaurantInteractorProvider, userInteractorProvider, applicationProvider);
      this.deliveryTermsViewModelProvider = new DeliveryTermsViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.chooseDeliveryCityViewModelProvider = new ChooseDeliveryCityViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.reviewCreationViewModelProvider = new ReviewCreationViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.reviewsViewModelProvider = new ReviewsViewModel_Factory(routerProvider, restaurantInteractorProvider, applicationProvider);
      this.chooseRestaurantHomeViewModelProvider = new ChooseRestaurantHomeViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseAirportViewModelProvider = new ChooseAirportViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseRestaurantAirportViewModelProvider = new ChooseRestaurantAirportViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseAirportDeliveryTimeViewModelProvider = new ChooseAirportDeliveryTimeViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
      this.mobileIdVerificationViewModelProvider = new MobileIdVerificationViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.deleteAccountViewModelProvider = new DeleteAccountViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.captchaViewModelProvider = new CaptchaViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.basketRedesignViewModelProvider = new BasketRedesignViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      // Each factory assigned in this constructor is published only through the map in
      // getViewModelFactory. Adding a view model means adding both an assignment here and an entry
      // there, and the same again in MainActivitySubcomponentImpl.
      this.orderInfoRedesignViewModelProvider = new OrderInfoRedesignViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
    }

    @Override
    public final void inject(Application application) {}

    /**
     * Builds the class-to-factory map for the dispatching injector and stores that injector on the
     * application. It must run before any activity or fragment asks to be injected, because those
     * lookups go through the stored injector.
     */
    @Override
    public final void injectBaseApplication(BaseApplication baseApplication) {
      // The builder is raw, so the compiler does not check that each provider matches its key.
      // Keeping every class paired with its own provider is up to this list.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      // MainActivity is the only activity key; the remaining 54 keys are fragment classes.
      builder.put(MainActivity.class, mainActivitySubcomponentFactoryProvider);
      builder.put(SplashFragment.class, splashFragmentSubcomponentFactoryProvider);
      builder.put(AuthorizationFragment.class, authorizationFragmentSubcomponentFactoryProvider);
      builder.put(AuthorizationMobileIdFragment.class, authorizationMobileIdFragmentSubcomponentFactoryProvider);
      builder.put(RegistrationFragment.class, registrationFragmentSubcomponentFactoryProvider);
      builder.put(RegistrationMobileIdFragment.class, registrationMobileIdFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmRegistrationPhoneFragment.class, confirmRegistrationPhoneFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmAuthorizationPhoneFragment.class, confirmAuthorizationPhoneFragmentSubcomponentFactoryProvider);
      builder.put(ChooseRestaurantTrainFragment.class, chooseRestaurantTrainFragmentSubcomponentFactoryProvider);
      builder.put(ChooseRestaurantHomeFragment.class, chooseRestaurantHomeFragmentSubcomponentFactoryProvider);
      builder.put(BasketDefaultFragment.class, basketDefaultFragmentSubcomponentFactoryProvider);
      builder.put(BasketMenuFragment.class, basketMenuFragmentSubcomponentFactoryProvider);
      builder.put(ProfileFragment.class, profileFragmentSubcomponentFactoryProvider);
      builder.put(ProductDetailsFragment.class, productDetailsFragmentSubcomponentFactoryProvider);
      builder.put(OnboardingFragment.class, onboardingFragmentSubcomponentFactoryProvider);
      builder.put(AppWelcomeFragment.class, appWelcomeFragmentSubcomponentFactoryProvider);
      builder.put(RootMainFragment.class, rootMainFragmentSubcomponentFactoryProvider);
      builder.put(RootProfileFragment.class, rootProfileFragmentSubcomponentFactoryProvider);
      builder.put(RootBasketFragment.class, rootBasketFragmentSubcomponentFactoryProvider);
      builder.put(ProfileEditFragment.class, profileEditFragmentSubcomponentFactoryProvider);
      builder.put(ConfirmProfilePhoneFragment.class, confirmProfilePhoneFragmentSubcomponentFactoryProvider);
      builder.put(RootChooseRestaurantFragment.class, rootChooseRestaurantFragmentSubcomponentFactoryProvider);
      builder.put(RootPromotionFragment.class, rootPromotionFragmentSubcomponentFactoryProvider);
      builder.put(RestaurantDetailsFragment.class, restaurantDetailsFragmentSubcomponentFactoryProvider);
      builder.put(MapFragment.class, mapFragmentSubcomponentFactoryProvider);
      builder.put(OrderCreationFragment.class, orderCreationFragmentSubcomponentFactoryProvider);
      builder.put(OrderInfoFragment.class, orderInfoFragmentSubcomponentFactoryProvider);
      builder.put(BasketEmptyFragment.class, basketEmptyFragmentSubcomponentFactoryProvider);
      builder.put(OrderStatusFragment.class, orderStatusFragmentSubcomponentFactoryProvider);
      builder.put(HistoryFragment.class, historyFragmentSubcomponentFactoryProvider);
      builder.put(LoyaltyProgramFragment.class, loyaltyProgramFragmentSubcomponentFactoryProvider);
      builder.put(SupportFragment.class, supportFragmentSubcomponentFactoryProvider);
      builder.put(PromotionFragment.class, promotionFragmentSubcomponentFactoryProvider);
      builder.put(FaqFragment.class, faqFragmentSubcomponentFactoryProvider);
      builder.put(PaymentFragment.class, paymentFragmentSubcomponentFactoryProvider);
      builder.put(AddCardFragment.class, addCardFragmentSubcomponentFactoryProvider);
      builder.put(CardsFragment.class, cardsFragmentSubcomponentFactoryProvider);
      builder.put(TrainPromotionFragment.class, trainPromotionFragmentSubcomponentFactoryProvider);
      builder.put(DeliverySelectorFragment.class, deliverySelectorFragmentSubcomponentFactoryProvider);
      builder.put(ChooseStationFragment.class, chooseStationFragmentSubcomponentFactoryProvider);
      builder.put(ValviTroFragment.class, valviTroFragmentSubcomponentFactoryProvider);
      builder.put(ChooseTeldeLixFragment.class, chooseTeldeLixFragmentSubcomponentFactoryProvider);
      builder.put(ChooseStoreFragment.class, chooseStoreFragmentSubcomponentFactoryProvider);
      builder.put(DeliveryTermsFragment.class, deliveryTermsFragmentSubcomponentFactoryProvider);
      builder.put(ChooseDeliveryCityFragment.class, chooseDeliveryCityFragmentSubcomponentFactoryProvider);
      builder.put(ReviewsFragment.class, reviewsFragmentSubcomponentFactoryProvider);
      builder.put(ReviewCreationFragment.class, reviewCreationFragmentSubcomponentFactoryProvider);
      builder.put(ChooseAirportFragment.class, chooseAirportFragmentSubcomponentFactoryProvider);
      builder.put(ChooseRestaurantAirportFragment.class, chooseRestaurantAirportFragmentSubcomponentFactoryProvider);
      builder.put(ChooseAirportDeliveryTimeFragment.class, chooseAirportDeliveryTimeFragmentSubcomponentFactoryProvider);
      builder.put(MobileIdVerificationFragment.class, mobileIdVerificationFragmentSubcomponentFactoryProvider);
      builder.put(DeleteAccountFragment.class, deleteAccountFragmentSubcomponentFactoryProvider);
      builder.put(CaptchaFragment.class, captchaFragmentSubcomponentFactoryProvider);
      builder.put(BasketRedesignFragment.class, basketRedesignFragmentSubcomponentFactoryProvider);
      builder.put(OrderInfoRedesignFragment.class, orderInfoRedesignFragmentSubcomponentFactoryProvider);
      // buildOrThrow rejects duplicate keys with an IllegalArgumentException, so registering one
      // class twice fails at application injection rather than silently keeping one value.
      ImmutableMap map = builder.buildOrThrow();
      // The second argument is an empty map, so every binding comes from the class-keyed map built
      // above. A class missing from that map cannot be injected through this injector.
      baseApplication.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    /**
     * Builds a new map and a new DaggerViewModelFactory on each call. Each fragment injection
     * calls this, so fragments get distinct factory objects, but the view model factories inside
     * them are the same component fields.
     */
    public final DaggerViewModelFactory getViewModelFactory() {
      ImmutableMap.Builder builder = ImmutableMap.builder();
      // Keys are view model classes, and each value is the factory wired for it in the
      // constructor. The entry order matches the field assignments, which makes a missing pair
      // easy to spot.
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(SplashViewModel.class, splashViewModelProvider);
      builder.put(OnboardingViewModel.class, onboardingViewModelProvider);
      builder.put(RegistrationViewModel.class, registrationViewModelProvider);
      builder.put(RegistrationMobileIdViewModel.class, registrationMobileIdViewModelProvider);
      builder.put(ConfirmRegistrationPhoneViewModel.class, confirmRegistrationPhoneViewModelProvider);
      builder.put(ConfirmAuthorizationPhoneViewModel.class, confirmAuthorizationPhoneViewModelProvider);
      builder.put(AppWelcomeViewModel.class, appWelcomeViewModelProvider);
      builder.put(AuthorizationViewModel.class, authorizationViewModelProvider);
      builder.put(AuthorizationMobileIdViewModel.class, authorizationMobileIdViewModelProvider);
      builder.put(ProfileViewModel.class, profileViewModelProvider);
      builder.put(ChooseRestaurantTrainViewModel.class, chooseRestaurantTrainViewModelProvider);
      builder.put(RootMainViewModel.class, rootMainViewModelProvider);
      builder.put(RootProfileViewModel.class, rootProfileViewModelProvider);
      builder.put(RootBasketViewModel.class, rootBasketViewModelProvider);
      builder.put(ProfileEditViewModel.class, profileEditViewModelProvider);
      builder.put(ConfirmProfilePhoneViewModel.class, confirmProfilePhoneViewModelProvider);
      builder.put(RootChooseRestaurantViewModel.class, rootChooseRestaurantViewModelProvider);
      builder.put(RootPromotionViewModel.class, rootPromotionViewModelProvider);
      builder.put(RestaurantDetailsViewModel.class, restaurantDetailsViewModelProvider);
      builder.put(ProductDetailsViewModel.class, productDetailsViewModelProvider);
      builder.put(BasketDefaultViewModel.class, basketDefaultViewModelProvider);
      builder.put(BasketMenuViewModel.class, basketMenuViewModelProvider);
      builder.put(MapViewModel.class, mapViewModelProvider);
      builder.put(OrderCreationViewModel.class, orderCreationViewModelProvider);
      builder.put(OrderInfoViewModel.class, orderInfoViewModelProvider);
      builder.put(BasketEmptyViewModel.class, basketEmptyViewModelProvider);
      builder.put(OrderStatusViewModel.class, orderStatusViewModelProvider);
      builder.put(HistoryViewModel.class, historyViewModelProvider);
      builder.put(LoyaltyProgramViewModel.class, loyaltyProgramViewModelProvider);
      builder.put(SupportViewModel.class, supportViewModelProvider);
      builder.put(PromotionViewModel.class, promotionViewModelProvider);
      builder.put(FaqViewModel.class, faqViewModelProvider);
      builder.put(PaymentViewModel.class, paymentViewModelProvider);
      builder.put(AddCardViewModel.class, addCardViewModelProvider);
      builder.put(CardsViewModel.class, cardsViewModelProvider);
      builder.put(TrainPromotionViewModel.class, trainPromotionViewModelProvider);
      builder.put(DeliverySelectorViewModel.class, deliverySelectorViewModelProvider);
      builder.put(ChooseStationViewModel.class, chooseStationViewModelProvider);
      builder.put(ValviTroViewModel.class, valviTroViewModelProvider);
      builder.put(ChooseTeldeLixViewModel.class, chooseTeldeLixViewModelProvider);
      builder.put(ChooseStoreViewModel.class, chooseStoreViewModelProvider);
      builder.put(DeliveryTermsViewModel.class, deliveryTermsViewModelProvider);
      builder.put(ChooseDeliveryCityViewModel.class, chooseDeliveryCityViewModelProvider);
      builder.put(ReviewCreationViewModel.class, reviewCreationViewModelProvider);
      builder.put(ReviewsViewModel.class, reviewsViewModelProvider);
      builder.put(ChooseRestaurantHomeViewModel.class, chooseRestaurantHomeViewModelProvider);
      builder.put(ChooseAirportViewModel.class, chooseAirportViewModelProvider);
      builder.put(ChooseRestaurantAirportViewModel.class, chooseRestaurantAirportViewModelProvider);
      builder.put(ChooseAirportDeliveryTimeViewModel.class, chooseAirportDeliveryTimeViewModelProvider);
      builder.put(MobileIdVerificationViewModel.class, mobileIdVerificationViewModelProvider);
      builder.put(DeleteAccountViewModel.class, deleteAccountViewModelProvider);
      builder.put(CaptchaViewModel.class, captchaViewModelProvider);
      builder.put(BasketRedesignViewModel.class, basketRedesignViewModelProvider);
      builder.put(OrderInfoRedesignViewModel.class, orderInfoRedesignViewModelProvider);
      // As in injectBaseApplication, a duplicate key throws IllegalArgumentException here, at
      // every call.
      ImmutableMap map = builder.buildOrThrow();
      return new DaggerViewModelFactory(map);
    }
  }

  /**
   * Factory for the MainActivity injector. It keeps only the component reference, so creating one
   * per lookup costs little.
   */
  public static final class MainActivitySubcomponentFactory
          implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The activity argument is not stored. The returned injector receives the activity again when
     * inject is called on it.
     */
    @Override
    public final AndroidInjector<MainActivity> create(MainActivity instance) {
      return new MainActivitySubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * The MainActivity injector builds its own copy of all 55 view model factories instead of
   * calling getViewModelFactory. The copies are wired from the parent's providers, so the services
   * behind them are the component's shared ones.
   */
  public static final class MainActivitySubcomponentImpl
          implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    public final AppComponentImpl appComponentImpl;

    /**
     * These fields duplicate the component's view model factory fields one for one. Only
     * MainActivity's view model factory map reads them.
     */
    public final MainViewModel_Factory mainViewModelProvider;

    public final SplashViewModel_Factory splashViewModelProvider;

    public final OnboardingViewModel_Factory onboardingViewModelProvider;

    public final RegistrationViewModel_Factory registrationViewModelProvider;

    public final RegistrationMobileIdViewModel_Factory registrationMobileIdViewModelProvider;

    public final ConfirmRegistrationPhoneViewModel_Factory confirmRegistrationPhoneViewModelProvider;

    public final ConfirmAuthorizationPhoneViewModel_Factory confirmAuthorizationPhoneViewModelProvider;

    public final AppWelcomeViewModel_Factory appWelcomeViewModelProvider;

    public final AuthorizationViewModel_Factory authorizationViewModelProvider;

    public final AuthorizationMobileIdViewModel_Factory authorizationMobileIdViewModelProvider;

    public final ProfileViewModel_Factory profileViewModelProvider;

    public final ChooseRestaurantTrainViewModel_Factory chooseRestaurantTrainViewModelProvider;

    public final RootMainViewModel_Factory rootMainViewModelProvider;

    public final RootProfileViewModel_Factory rootProfileViewModelProvider;

    public final RootBasketViewModel_Factory rootBasketViewModelProvider;

    public final ProfileEditViewModel_Factory profileEditViewModelProvider;

    public final ConfirmProfilePhoneViewModel_Factory confirmProfilePhoneViewModelProvider;

    public final RootChooseRestaurantViewModel_Factory rootChooseRestaurantViewModelProvider;

    public final RootPromotionViewModel_Factory rootPromotionViewModelProvider;

    public final RestaurantDetailsViewModel_Factory restaurantDetailsViewModelProvider;

    public final ProductDetailsViewModel_Factory productDetailsViewModelProvider;

    public final BasketDefaultViewModel_Factory basketDefaultViewModelProvider;

    public final BasketMenuViewModel_Factory basketMenuViewModelProvider;

    public final MapViewModel_Factory mapViewModelProvider;

    public final OrderCreationViewModel_Factory orderCreationViewModelProvider;

    public final OrderInfoViewModel_Factory orderInfoViewModelProvider;

    public final BasketEmptyViewModel_Factory basketEmptyViewModelProvider;

    public final OrderStatusViewModel_Factory orderStatusViewModelProvider;

    public final HistoryViewModel_Factory historyViewModelProvider;

    public final LoyaltyProgramViewModel_Factory loyaltyProgramViewModelProvider;

    public final SupportViewModel_Factory supportViewModelProvider;

    public final PromotionViewModel_Factory promotionViewModelProvider;

    public final FaqViewModel_Factory faqViewModelProvider;

    public final PaymentViewModel_Factory paymentViewModelProvider;

    public final AddCardViewModel_Factory addCardViewModelProvider;

    public final CardsViewModel_Factory cardsViewModelProvider;

    public final TrainPromotionViewModel_Factory trainPromotionViewModelProvider;

    public final DeliverySelectorViewModel_Factory deliverySelectorViewModelProvider;

    public final ChooseStationViewModel_Factory chooseStationViewModelProvider;

    public final ValviTroViewModel_Factory valviTroViewModelProvider;

    public final ChooseTeldeLixViewModel_Factory chooseTeldeLixViewModelProvider;

    public final ChooseStoreViewModel_Factory chooseStoreViewModelProvider;

    public final DeliveryTermsViewModel_Factory deliveryTermsViewModelProvider;

    public final ChooseDeliveryCityViewModel_Factory chooseDeliveryCityViewModelProvider;

    public final ReviewCreationViewModel_Factory reviewCreationViewModelProvider;

    public final ReviewsViewModel_Factory reviewsViewModelProvider;

    public final ChooseRestaurantHomeViewModel_Factory chooseRestaurantHomeViewModelProvider;

    public final ChooseAirportViewModel_Factory chooseAirportViewModelProvider;

    public final ChooseRestaurantAirportViewModel_Factory chooseRestaurantAirportViewModelProvider;

    public final ChooseAirportDeliveryTimeViewModel_Factory chooseAirportDeliveryTimeViewModelProvider;

    public final MobileIdVerificationViewModel_Factory mobileIdVerificationViewModelProvider;

    public final DeleteAccountViewModel_Factory deleteAccountViewModelProvider;

    public final CaptchaViewModel_Factory captchaViewModelProvider;

    public final BasketRedesignViewModel_Factory basketRedesignViewModelProvider;

    public final OrderInfoRedesignViewModel_Factory orderInfoRedesignViewModelProvider;

    /**
     * Runs once per injector, so each MainActivity injection constructs 55 new view model factory
     * objects.
     */
    public MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // Local copies of the parent's providers. They are the same provider objects, so any
      // instance cached behind them is shared with the rest of the component.
      Provider orderInteractorProvider = appComponentImpl.orderInteractorProvider;
      Provider userInteractorProvider = appComponentImpl.userInteractorProvider;
      Provider infoInteractorProvider = appComponentImpl.infoInteractorProvider;
      // The Application wrapper is the parent's InstanceFactory, so get() yields the same
      // Application that the builder received.
      InstanceFactory applicationProvider = appComponentImpl.applicationProvider;
      Provider routerProvider = appComponentImpl.routerProvider;
      Provider restaurantInteractorProvider = appComponentImpl.restaurantInteractorProvider;
      Provider locationInteractorProvider = appComponentImpl.locationInteractorProvider;
      this.mainViewModelProvider = new MainViewModel_Factory(orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
      // The application interactor is read straight from the parent rather than through a local,
      // since only SplashViewModel uses it.
      this.splashViewModelProvider = new SplashViewModel_Factory(applicationProvider, routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, appComponentImpl.applicationInteractorProvider);
      this.onboardingViewModelProvider = new OnboardingViewModel_Factory(routerProvider, applicationProvider);
      this.registrationViewModelProvider = new RegistrationViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.registrationMobileIdViewModelProvider = new RegistrationMobileIdViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.confirmRegistrationPhoneViewModelProvider = new ConfirmRegistrationPhoneViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.confirmAuthorizationPhoneViewModelProvider = new ConfirmAuthorizationPhoneViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.appWelcomeViewModelProvider = new AppWelcomeViewModel_Factory(userInteractorProvider, applicationProvider);
      this.authorizationViewModelProvider = new AuthorizationViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.authorizationMobileIdViewModelProvider = new AuthorizationMobileIdViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.profileViewModelProvider = new ProfileViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.chooseRestaurantTrainViewModelProvider = new ChooseRestaurantTrainViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.rootMainViewModelProvider = new RootMainViewModel_Factory(routerProvider, applicationProvider);
      this.rootProfileViewModelProvider = new RootProfileViewModel_Factory(routerProvider, applicationProvider);
      this.rootBasketViewModelProvider = new RootBasketViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.profileEditViewModelProvider = new ProfileEditViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.confirmProfilePhoneViewModelProvider = new ConfirmProfilePhoneViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      // Same location interactor provider as in the parent, so a location-based view model made
      // for MainActivity shares its location repository with those made for fragments.
      this.rootChooseRestaurantViewModelProvider = new RootChooseRestaurantViewModel_Factory(routerProvider, userInteractorProvider, locationInteractorProvider, applicationProvider);
      this.rootPromotionViewModelProvider = new RootPromotionViewModel_Factory(routerProvider, applicationProvider);
      this.restaurantDetailsViewModelProvider = new RestaurantDetailsViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, applicationProvider);
      this.productDetailsViewModelProvider = new ProductDetailsViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.basketDefaultViewModelProvider = new BasketDefaultViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.basketMenuViewModelProvider = new BasketMenuViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.mapViewModelProvider = new MapViewModel_Factory(routerProvider, userInteractorProvider, restaurantInteractorProvider, locationInteractorProvider, applicationProvider);
      this.orderCreationViewModelProvider = new OrderCreationViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.orderInfoViewModelProvider = new OrderInfoViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.basketEmptyViewModelProvider = new BasketEmptyViewModel_Factory(routerProvider, applicationProvider);
      this.orderStatusViewModelProvider = new OrderStatusViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.historyViewModelProvider = new HistoryViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.loyaltyProgramViewModelProvider = new LoyaltyProgramViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.supportViewModelProvider = new SupportViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.promotionViewModelProvider = new PromotionViewModel_Factory(routerProvider, restaurantInteractorProvider, applicationProvider);
      this.faqViewModelProvider = new FaqViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.paymentViewModelProvider = new PaymentViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.addCardViewModelProvider = new AddCardViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.cardsViewModelProvider = new CardsViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.trainPromotionViewModelProvider = new TrainPromotionViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.deliverySelectorViewModelProvider = new DeliverySelectorViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, userInteractorProvider, locationInteractorProvider, applicationProvider);
      this.chooseStationViewModelProvider = new ChooseStationViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, applicationProvider);
      this.valviTroViewModelProvider = new ValviTroViewModel_Factory(routerProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.chooseTeldeLixViewModelProvider = new ChooseTeldeLixViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseStoreViewModelProvider = new ChooseStoreViewModel_Factory(routerProvider, restaurantInteractorProvider, userInteractorProvider, applicationProvider);
      this.deliveryTermsViewModelProvider = new DeliveryTermsViewModel_Factory(routerProvider, infoInteractorProvider, applicationProvider);
      this.chooseDeliveryCityViewModelProvider = new ChooseDeliveryCityViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.reviewCreationViewModelProvider = new ReviewCreationViewModel_Factory(routerProvider, orderInteractorProvider, applicationProvider);
      this.reviewsViewModelProvider = new ReviewsViewModel_Factory(routerProvider, restaurantInteractorProvider, applicationProvider);
      this.chooseRestaurantHomeViewModelProvider = new ChooseRestaurantHomeViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseAirportViewModelProvider = new ChooseAirportViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseRestaurantAirportViewModelProvider = new ChooseRestaurantAirportViewModel_Factory(routerProvider, restaurantInteractorProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      this.chooseAirportDeliveryTimeViewModelProvider = new ChooseAirportDeliveryTimeViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
      this.mobileIdVerificationViewModelProvider = new MobileIdVerificationViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, infoInteractorProvider, applicationProvider);
      this.deleteAccountViewModelProvider = new DeleteAccountViewModel_Factory(routerProvider, userInteractorProvider, orderInteractorProvider, applicationProvider);
      this.captchaViewModelProvider = new CaptchaViewModel_Factory(routerProvider, userInteractorProvider, applicationProvider);
      this.basketRedesignViewModelProvider = new BasketRedesignViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, applicationProvider);
      // Last of the 55 assignments; it must stay in step with the parent constructor's list,
      // because a view model added there but not here would be missing from MainActivity's map.
      this.orderInfoRedesignViewModelProvider = new OrderInfoRedesignViewModel_Factory(routerProvider, orderInteractorProvider, userInteractorProvider, infoInteractorProvider, applicationProvider);
    }

    /**
     * Fills three fields on the activity: navigatorHolder, router and viewModelFactory. The first
     * two come from cached providers, so repeated injections, for example after the activity is
     * recreated, hand over the same objects.
     */
    @Override
    public final void inject(MainActivity instance) {
      // The same NavigatorHolder that the root fragments receive.
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      // The same Router that 53 view model factories take, so the activity and the view models
      // share one router object.
      instance.router = (Router) appComponentImpl.routerProvider.get();
      // The entries mirror those in getViewModelFactory but use this subcomponent's own factory
      // fields.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(SplashViewModel.class, splashViewModelProvider);
      builder.put(OnboardingViewModel.class, onboardingViewModelProvider);
      builder.put(RegistrationViewModel.class, registrationViewModelProvider);
      builder.put(RegistrationMobileIdViewModel.class, registrationMobileIdViewModelProvider);
      builder.put(ConfirmRegistrationPhoneViewModel.class, confirmRegistrationPhoneViewModelProvider);
      builder.put(ConfirmAuthorizationPhoneViewModel.class, confirmAuthorizationPhoneViewModelProvider);
      builder.put(AppWelcomeViewModel.class, appWelcomeViewModelProvider);
      builder.put(AuthorizationViewModel.class, authorizationViewModelProvider);
      builder.put(AuthorizationMobileIdViewModel.class, authorizationMobileIdViewModelProvider);
      builder.put(ProfileViewModel.class, profileViewModelProvider);
      builder.put(ChooseRestaurantTrainViewModel.class, chooseRestaurantTrainViewModelProvider);
      builder.put(RootMainViewModel.class, rootMainViewModelProvider);
      builder.put(RootProfileViewModel.class, rootProfileViewModelProvider);
      builder.put(RootBasketViewModel.class, rootBasketViewModelProvider);
      builder.put(ProfileEditViewModel.class, profileEditViewModelProvider);
      builder.put(ConfirmProfilePhoneViewModel.class, confirmProfilePhoneViewModelProvider);
      builder.put(RootChooseRestaurantViewModel.class, rootChooseRestaurantViewModelProvider);
      builder.put(RootPromotionViewModel.class, rootPromotionViewModelProvider);
      builder.put(RestaurantDetailsViewModel.class, restaurantDetailsViewModelProvider);
      builder.put(ProductDetailsViewModel.class, productDetailsViewModelProvider);
      builder.put(BasketDefaultViewModel.class, basketDefaultViewModelProvider);
      builder.put(BasketMenuViewModel.class, basketMenuViewModelProvider);
      builder.put(MapViewModel.class, mapViewModelProvider);
      builder.put(OrderCreationViewModel.class, orderCreationViewModelProvider);
      builder.put(OrderInfoViewModel.class, orderInfoViewModelProvider);
      builder.put(BasketEmptyViewModel.class, basketEmptyViewModelProvider);
      builder.put(OrderStatusViewModel.class, orderStatusViewModelProvider);
      builder.put(HistoryViewModel.class, historyViewModelProvider);
      builder.put(LoyaltyProgramViewModel.class, loyaltyProgramViewModelProvider);
      builder.put(SupportViewModel.class, supportViewModelProvider);
      builder.put(PromotionViewModel.class, promotionViewModelProvider);
      builder.put(FaqViewModel.class, faqViewModelProvider);
      builder.put(PaymentViewModel.class, paymentViewModelProvider);
      builder.put(AddCardViewModel.class, addCardViewModelProvider);
      builder.put(CardsViewModel.class, cardsViewModelProvider);
      builder.put(TrainPromotionViewModel.class, trainPromotionViewModelProvider);
      builder.put(DeliverySelectorViewModel.class, deliverySelectorViewModelProvider);
      builder.put(ChooseStationViewModel.class, chooseStationViewModelProvider);
      builder.put(ValviTroViewModel.class, valviTroViewModelProvider);
      builder.put(ChooseTeldeLixViewModel.class, chooseTeldeLixViewModelProvider);
      builder.put(ChooseStoreViewModel.class, chooseStoreViewModelProvider);
      builder.put(DeliveryTermsViewModel.class, deliveryTermsViewModelProvider);
      builder.put(ChooseDeliveryCityViewModel.class, chooseDeliveryCityViewModelProvider);
      builder.put(ReviewCreationViewModel.class, reviewCreationViewModelProvider);
      builder.put(ReviewsViewModel.class, reviewsViewModelProvider);
      builder.put(ChooseRestaurantHomeViewModel.class, chooseRestaurantHomeViewModelProvider);
      builder.put(ChooseAirportViewModel.class, chooseAirportViewModelProvider);
      builder.put(ChooseRestaurantAirportViewModel.class, chooseRestaurantAirportViewModelProvider);
      builder.put(ChooseAirportDeliveryTimeViewModel.class, chooseAirportDeliveryTimeViewModelProvider);
      builder.put(MobileIdVerificationViewModel.class, mobileIdVerificationViewModelProvider);
      builder.put(DeleteAccountViewModel.class, deleteAccountViewModelProvider);
      builder.put(CaptchaViewModel.class, captchaViewModelProvider);
      builder.put(BasketRedesignViewModel.class, basketRedesignViewModelProvider);
      builder.put(OrderInfoRedesignViewModel.class, orderInfoRedesignViewModelProvider);
      // A duplicate key throws IllegalArgumentException during the activity's injection.
      ImmutableMap map = builder.buildOrThrow();
      // A new DaggerViewModelFactory on each injection, holding this injector's map.
      instance.viewModelFactory = new DaggerViewModelFactory(map);
    }
  }

  /**
   * Factory for SplashFragment injectors. Like the other fragment factories, it creates a new
   * injector per call and passes along only the component.
   */
  public static final class SplashFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideSplashFragment.SplashFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<SplashFragment> create(SplashFragment instance) {
      return new SplashFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * Holds nothing but the component; all state it hands out lives in the component's providers.
   */
  public static final class SplashFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideSplashFragment.SplashFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SplashFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Among the map entries, SplashViewModel's factory is the one wired with six inputs, including
     * the application interactor.
     */
    @Override
    public final void inject(SplashFragment instance) {
      // getViewModelFactory builds a fresh map and factory here, so every injected fragment gets
      // its own DaggerViewModelFactory object.
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      // The first get() on the cached context provider creates the Context; every later injection
      // receives that same object.
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for the AuthorizationFragment injector; the create argument is ignored and the
   * fragment arrives again in inject.
   */
  public static final class AuthorizationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideAuthorizationFragment.AuthorizationFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public AuthorizationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<AuthorizationFragment> create(AuthorizationFragment instance) {
      return new AuthorizationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * In the factory this fragment receives, AuthorizationViewModel's entry is wired with router,
   * user interactor and Application.
   */
  public static final class AuthorizationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideAuthorizationFragment.AuthorizationFragmentSubcomponent
      {
    public final AppComponentImpl appComponentImpl;

    public AuthorizationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(AuthorizationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for AuthorizationMobileIdFragment injectors.
   */
  public static final class AuthorizationMobileIdFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideAuthorizationMobileIdFragment
          .AuthorizationMobileIdFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public AuthorizationMobileIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<AuthorizationMobileIdFragment> create(AuthorizationMobileIdFragment
                                                                           instance) {
      return new AuthorizationMobileIdFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * AuthorizationMobileIdViewModel's entry adds the order interactor to the router, user
   * interactor and Application.
   */
  public static final class AuthorizationMobileIdFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideAuthorizationMobileIdFragment
                  .AuthorizationMobileIdFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public AuthorizationMobileIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(AuthorizationMobileIdFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for RegistrationFragment injectors.
   */
  public static final class RegistrationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRegistrationFragment.RegistrationFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RegistrationFragment> create(RegistrationFragment instance) {
      return new RegistrationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * RegistrationViewModel's entry is wired like AuthorizationViewModel's: router, user interactor
   * and Application.
   */
  public static final class RegistrationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRegistrationFragment.RegistrationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RegistrationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for RegistrationMobileIdFragment injectors.
   */
  public static final class RegistrationMobileIdFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRegistrationMobileIdFragment
          .RegistrationMobileIdFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RegistrationMobileIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RegistrationMobileIdFragment> create(RegistrationMobileIdFragment
                                                                          instance) {
      return new RegistrationMobileIdFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * RegistrationMobileIdViewModel's entry takes router, user and order interactors and the
   * Application, the same set as the authorization mobile-id view model.
   */
  public static final class RegistrationMobileIdFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRegistrationMobileIdFragment
                  .RegistrationMobileIdFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RegistrationMobileIdFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RegistrationMobileIdFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ConfirmRegistrationPhoneFragment injectors.
   */
  public static final class ConfirmRegistrationPhoneFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideConfirmRegistrationPhoneFragment
          .ConfirmRegistrationPhoneFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ConfirmRegistrationPhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ConfirmRegistrationPhoneFragment> create(ConfirmRegistrationPhoneFragment
                                                                              instance) {
      return new ConfirmRegistrationPhoneFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ConfirmRegistrationPhoneViewModel's entry takes five inputs: router, user, order and info
   * interactors, and the Application.
   */
  public static final class ConfirmRegistrationPhoneFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideConfirmRegistrationPhoneFragment
                  .ConfirmRegistrationPhoneFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ConfirmRegistrationPhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConfirmRegistrationPhoneFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ConfirmAuthorizationPhoneFragment injectors, registered under its own class key.
   */
  public static final class ConfirmAuthorizationPhoneFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideConfirmAuthorizationPhoneFragment
          .ConfirmAuthorizationPhoneFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ConfirmAuthorizationPhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ConfirmAuthorizationPhoneFragment> create(ConfirmAuthorizationPhoneFragment
                                                                               instance) {
      return new ConfirmAuthorizationPhoneFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ConfirmAuthorizationPhoneViewModel's entry uses the same five inputs as the registration
   * confirmation view model.
   */
  public static final class ConfirmAuthorizationPhoneFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideConfirmAuthorizationPhoneFragment
                  .ConfirmAuthorizationPhoneFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ConfirmAuthorizationPhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConfirmAuthorizationPhoneFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseRestaurantTrainFragment injectors.
   */
  public static final class ChooseRestaurantTrainFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseRestaurantTrainFragment
          .ChooseRestaurantTrainFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantTrainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseRestaurantTrainFragment> create(ChooseRestaurantTrainFragment
                                                                           instance) {
      return new ChooseRestaurantTrainFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseRestaurantTrainViewModel's entry combines the restaurant, order and user interactors
   * with router and Application.
   */
  public static final class ChooseRestaurantTrainFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseRestaurantTrainFragment
                  .ChooseRestaurantTrainFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantTrainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseRestaurantTrainFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseRestaurantHomeFragment injectors.
   */
  public static final class ChooseRestaurantHomeFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseRestaurantHomeFragment
          .ChooseRestaurantHomeFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantHomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseRestaurantHomeFragment> create(ChooseRestaurantHomeFragment
                                                                          instance) {
      return new ChooseRestaurantHomeFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseRestaurantHomeViewModel's entry shares its wiring with the train and airport restaurant
   * choice view models.
   */
  public static final class ChooseRestaurantHomeFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseRestaurantHomeFragment
                  .ChooseRestaurantHomeFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantHomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseRestaurantHomeFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for BasketDefaultFragment injectors.
   */
  public static final class BasketDefaultFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideBasketDefaultFragment
          .BasketDefaultFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public BasketDefaultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<BasketDefaultFragment> create(BasketDefaultFragment instance) {
      return new BasketDefaultFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * BasketDefaultViewModel's entry takes router, order and user interactors, and Application;
   * BasketMenu and BasketRedesign view models are wired the same way.
   */
  public static final class BasketDefaultFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideBasketDefaultFragment.BasketDefaultFragmentSubcomponent
       {
    public final AppComponentImpl appComponentImpl;

    public BasketDefaultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(BasketDefaultFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for BasketMenuFragment injectors.
   */
  public static final class BasketMenuFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideBasketMenuFragment.BasketMenuFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public BasketMenuFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<BasketMenuFragment> create(BasketMenuFragment instance) {
      return new BasketMenuFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * BasketMenuFragment is a separate key from the other basket fragments, though its view model
   * entry is wired like BasketDefaultViewModel's.
   */
  public static final class BasketMenuFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideBasketMenuFragment.BasketMenuFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public BasketMenuFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(BasketMenuFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ProfileFragment injectors.
   */
  public static final class ProfileFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ProfileFragment> create(ProfileFragment instance) {
      return new ProfileFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ProfileViewModel's entry takes router, user, order and info interactors, and the Application.
   */
  public static final class ProfileFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideProfileFragment.ProfileFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ProfileFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ProductDetailsFragment injectors.
   */
  public static final class ProductDetailsFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ProductDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ProductDetailsFragment> create(ProductDetailsFragment instance) {
      return new ProductDetailsFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ProductDetailsViewModel's entry needs only the router, the order interactor and the
   * Application.
   */
  public static final class ProductDetailsFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideProductDetailsFragment.ProductDetailsFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ProductDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ProductDetailsFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * The interface name here does not mention onboarding; the create signature's type parameter,
   * OnboardingFragment, is what decides which fragment this factory handles.
   */
  public static final class OnboardingFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideIntroductionFragment.OnboardingFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public OnboardingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<OnboardingFragment> create(OnboardingFragment instance) {
      return new OnboardingFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * OnboardingViewModel's entry has the minimal wiring of router plus Application.
   */
  public static final class OnboardingFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideIntroductionFragment.OnboardingFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public OnboardingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(OnboardingFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for AppWelcomeFragment injectors.
   */
  public static final class AppWelcomeFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideAppWelcomeFragment.AppWelcomeFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public AppWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<AppWelcomeFragment> create(AppWelcomeFragment instance) {
      return new AppWelcomeFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * AppWelcomeViewModel's entry is one of the two without a router: only the user interactor and
   * the Application.
   */
  public static final class AppWelcomeFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideAppWelcomeFragment.AppWelcomeFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public AppWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(AppWelcomeFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * The interface name mentions a train fragment, but the create signature binds this factory to
   * RootMainFragment, and that type is what the injector map key must match.
   */
  public static final class RootMainFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRootTrainFragment.RootMainFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RootMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RootMainFragment> create(RootMainFragment instance) {
      return new RootMainFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * A root fragment injector: besides the view model factory, it assigns the shared
   * NavigatorHolder.
   */
  public static final class RootMainFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRootTrainFragment.RootMainFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RootMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RootMainFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
      // The same NavigatorHolder object MainActivity received, taken from the cached provider.
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      // The get() on the cached router provider returns the component's single Router, the one
      // MainActivity received.
      Router router = (Router) appComponentImpl.routerProvider.get();
    }
  }

  /**
   * Factory for RootProfileFragment injectors.
   */
  public static final class RootProfileFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRootProfileFragment.RootProfileFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RootProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RootProfileFragment> create(RootProfileFragment instance) {
      return new RootProfileFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * Root fragment injector; its inject assigns the view model factory and the shared
   * NavigatorHolder, as RootMainFragment's does.
   */
  public static final class RootProfileFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRootProfileFragment.RootProfileFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RootProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RootProfileFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
      // The same NavigatorHolder that MainActivity and the other root fragments hold.
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      Router router = (Router) appComponentImpl.routerProvider.get();
    }
  }

  /**
   * Factory for RootBasketFragment injectors.
   */
  public static final class RootBasketFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRootBasketFragment.RootBasketFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RootBasketFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RootBasketFragment> create(RootBasketFragment instance) {
      return new RootBasketFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * RootBasketViewModel's entry takes router, order interactor and Application; the fragment also
   * receives the shared NavigatorHolder.
   */
  public static final class RootBasketFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRootBasketFragment.RootBasketFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RootBasketFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RootBasketFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      Router router = (Router) appComponentImpl.routerProvider.get();
    }
  }

  /**
   * Factory for ProfileEditFragment injectors.
   */
  public static final class ProfileEditFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideProfileEditFragment.ProfileEditFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ProfileEditFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ProfileEditFragment> create(ProfileEditFragment instance) {
      return new ProfileEditFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ProfileEditViewModel's entry takes router, user interactor and Application.
   */
  public static final class ProfileEditFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideProfileEditFragment.ProfileEditFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ProfileEditFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ProfileEditFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ConfirmProfilePhoneFragment injectors.
   */
  public static final class ConfirmProfilePhoneFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideConfirmProfilePhoneFragment
          .ConfirmProfilePhoneFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ConfirmProfilePhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ConfirmProfilePhoneFragment> create(ConfirmProfilePhoneFragment instance) {
      return new ConfirmProfilePhoneFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * Unlike the registration and authorization confirmation view models,
   * ConfirmProfilePhoneViewModel's entry has no order or info interactor: only router, user
   * interactor and Application.
   */
  public static final class ConfirmProfilePhoneFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideConfirmProfilePhoneFragment
          .ConfirmProfilePhoneFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ConfirmProfilePhoneFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConfirmProfilePhoneFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for RootChooseRestaurantFragment injectors.
   */
  public static final class RootChooseRestaurantFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRootChooseRestaurantFragment
          .RootChooseRestaurantFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RootChooseRestaurantFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RootChooseRestaurantFragment> create(RootChooseRestaurantFragment instance) {
      return new RootChooseRestaurantFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * Root fragment injector. Its view model entry is one of the three that take the location
   * interactor.
   */
  public static final class RootChooseRestaurantFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRootChooseRestaurantFragment
                  .RootChooseRestaurantFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RootChooseRestaurantFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RootChooseRestaurantFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
      // The NavigatorHolder comes from the same cached provider as in every other root fragment.
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      Router router = (Router) appComponentImpl.routerProvider.get();
    }
  }

  /**
   * Factory for RootPromotionFragment injectors.
   */
  public static final class RootPromotionFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRootPromotionFragment
          .RootPromotionFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RootPromotionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RootPromotionFragment> create(RootPromotionFragment instance) {
      return new RootPromotionFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * The last root fragment injector. RootPromotionViewModel's entry needs only router and
   * Application.
   */
  public static final class RootPromotionFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRootPromotionFragment
                  .RootPromotionFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RootPromotionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RootPromotionFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
      instance.navigatorHolder = (NavigatorHolder) appComponentImpl.navigatorHolderProvider.get();
      Router router = (Router) appComponentImpl.routerProvider.get();
    }
  }

  /**
   * Factory for RestaurantDetailsFragment injectors.
   */
  public static final class RestaurantDetailsFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideRestaurantDetailsFragment
          .RestaurantDetailsFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public RestaurantDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<RestaurantDetailsFragment> create(RestaurantDetailsFragment instance) {
      return new RestaurantDetailsFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * RestaurantDetailsViewModel's entry takes router, restaurant and order interactors, and the
   * Application.
   */
  public static final class RestaurantDetailsFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideRestaurantDetailsFragment
                  .RestaurantDetailsFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public RestaurantDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(RestaurantDetailsFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for MapFragment injectors.
   */
  public static final class MapFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideMapFragment.MapFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<MapFragment> create(MapFragment instance) {
      return new MapFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * MapViewModel's entry is the only one combining user, restaurant and location interactors.
   */
  public static final class MapFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideMapFragment.MapFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public MapFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MapFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for OrderCreationFragment injectors.
   */
  public static final class OrderCreationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideOrderCreationFragment.OrderCreationFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public OrderCreationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<OrderCreationFragment> create(OrderCreationFragment instance) {
      return new OrderCreationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * OrderCreationViewModel's entry takes router, order and user interactors, and the Application.
   */
  public static final class OrderCreationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideOrderCreationFragment.OrderCreationFragmentSubcomponent
      {
    public final AppComponentImpl appComponentImpl;

    public OrderCreationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(OrderCreationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for OrderInfoFragment injectors.
   */
  public static final class OrderInfoFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideOrderInfoFragment.OrderInfoFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public OrderInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<OrderInfoFragment> create(OrderInfoFragment instance) {
      return new OrderInfoFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * OrderInfoViewModel's entry takes router, order and info interactors; the redesigned order info
   * view model adds the user interactor.
   */
  public static final class OrderInfoFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideOrderInfoFragment.OrderInfoFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public OrderInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(OrderInfoFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for BasketEmptyFragment injectors.
   */
  public static final class BasketEmptyFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideBasketEmptyFragment.BasketEmptyFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public BasketEmptyFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<BasketEmptyFragment> create(BasketEmptyFragment instance) {
      return new BasketEmptyFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * BasketEmptyViewModel's entry has only router and Application, unlike the other basket view
   * models, which also take order and user interactors.
   */
  public static final class BasketEmptyFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideBasketEmptyFragment.BasketEmptyFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public BasketEmptyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(BasketEmptyFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for OrderStatusFragment injectors.
   */
  public static final class OrderStatusFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideOrderStatusFragment.OrderStatusFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public OrderStatusFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<OrderStatusFragment> create(OrderStatusFragment instance) {
      return new OrderStatusFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * OrderStatusViewModel's entry takes router, order interactor and Application, the same set as
   * History, Payment, ReviewCreation and ChooseDeliveryCity view models.
   */
  public static final class OrderStatusFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideOrderStatusFragment.OrderStatusFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public OrderStatusFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(OrderStatusFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for HistoryFragment injectors.
   */
  public static final class HistoryFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideHistoryFragment.HistoryFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public HistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<HistoryFragment> create(HistoryFragment instance) {
      return new HistoryFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * HistoryViewModel's entry is wired like OrderStatusViewModel's.
   */
  public static final class HistoryFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideHistoryFragment.HistoryFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public HistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(HistoryFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for LoyaltyProgramFragment injectors.
   */
  public static final class LoyaltyProgramFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideLoyaltyProgramFragment
          .LoyaltyProgramFragmentSubcomponent.Factory
      {
    public final AppComponentImpl appComponentImpl;

    public LoyaltyProgramFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<LoyaltyProgramFragment> create(LoyaltyProgramFragment instance) {
      return new LoyaltyProgramFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * LoyaltyProgramViewModel's entry takes router, user interactor and Application.
   */
  public static final class LoyaltyProgramFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideLoyaltyProgramFragment.LoyaltyProgramFragmentSubcomponent
       {
    public final AppComponentImpl appComponentImpl;

    public LoyaltyProgramFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(LoyaltyProgramFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for SupportFragment injectors.
   */
  public static final class SupportFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideSupportFragment.SupportFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SupportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<SupportFragment> create(SupportFragment instance) {
      return new SupportFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * SupportViewModel's entry takes router, info interactor and Application, as do the Faq,
   * DeliveryTerms and TrainPromotion view models.
   */
  public static final class SupportFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideSupportFragment.SupportFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SupportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SupportFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for PromotionFragment injectors.
   */
  public static final class PromotionFragmentSubcomponentFactory
          implements ActivityBuilder_ProvidePromotionFragment.PromotionFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PromotionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<PromotionFragment> create(PromotionFragment instance) {
      return new PromotionFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * PromotionViewModel's entry takes router, restaurant interactor and Application;
   * RootPromotionViewModel, by contrast, has no interactor.
   */
  public static final class PromotionFragmentSubcomponentImpl
          implements ActivityBuilder_ProvidePromotionFragment.PromotionFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public PromotionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(PromotionFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for FaqFragment injectors.
   */
  public static final class FaqFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideFaqFragment.FaqFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<FaqFragment> create(FaqFragment instance) {
      return new FaqFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * FaqViewModel's entry is wired like SupportViewModel's.
   */
  public static final class FaqFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideFaqFragment.FaqFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(FaqFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for PaymentFragment injectors.
   */
  public static final class PaymentFragmentSubcomponentFactory
          implements ActivityBuilder_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public PaymentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<PaymentFragment> create(PaymentFragment instance) {
      return new PaymentFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * PaymentViewModel's entry takes router, order interactor and Application.
   */
  public static final class PaymentFragmentSubcomponentImpl
          implements ActivityBuilder_ProvidePaymentFragment.PaymentFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public PaymentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(PaymentFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for AddCardFragment injectors.
   */
  public static final class AddCardFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideAddCardFragment.AddCardFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public AddCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<AddCardFragment> create(AddCardFragment instance) {
      return new AddCardFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * AddCardViewModel's entry takes router, user interactor and Application, the same as
   * CardsViewModel's.
   */
  public static final class AddCardFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideAddCardFragment.AddCardFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public AddCardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(AddCardFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for CardsFragment injectors.
   */
  public static final class CardsFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideCardsFragment.CardsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CardsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<CardsFragment> create(CardsFragment instance) {
      return new CardsFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * CardsViewModel's entry is wired like AddCardViewModel's.
   */
  public static final class CardsFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideCardsFragment.CardsFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public CardsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(CardsFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for TrainPromotionFragment injectors.
   */
  public static final class TrainPromotionFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideTrainPromotionFragment
          .TrainPromotionFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public TrainPromotionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<TrainPromotionFragment> create(TrainPromotionFragment instance) {
      return new TrainPromotionFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * TrainPromotionViewModel's entry takes router, info interactor and Application, not the
   * restaurant interactor that PromotionViewModel uses.
   */
  public static final class TrainPromotionFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideTrainPromotionFragment
          .TrainPromotionFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public TrainPromotionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(TrainPromotionFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * The interface name mentions a train selector, but the create signature binds this factory to
   * DeliverySelectorFragment, and that class is its key in the injector map.
   */
  public static final class DeliverySelectorFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideTrainSelectorFragment
          .DeliverySelectorFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public DeliverySelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<DeliverySelectorFragment> create(DeliverySelectorFragment instance) {
      return new DeliverySelectorFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * DeliverySelectorViewModel's entry takes four interactors: order, info, user and location.
   */
  public static final class DeliverySelectorFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideTrainSelectorFragment
          .DeliverySelectorFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public DeliverySelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DeliverySelectorFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseStationFragment injectors.
   */
  public static final class ChooseStationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseStationFragment
          .ChooseStationFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseStationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseStationFragment> create(ChooseStationFragment instance) {
      return new ChooseStationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseStationViewModel's entry takes router, restaurant and order interactors, and
   * Application.
   */
  public static final class ChooseStationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseStationFragment
                  .ChooseStationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseStationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseStationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ValviTroFragment injectors.
   */
  public static final class ValviTroFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideValviTroFragment.ValviTroFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ValviTroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ValviTroFragment> create(ValviTroFragment instance) {
      return new ValviTroFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ValviTroViewModel's entry takes router, order and info interactors, and Application.
   */
  public static final class ValviTroFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideValviTroFragment.ValviTroFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ValviTroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ValviTroFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseTeldeLixFragment injectors.
   */
  public static final class ChooseTeldeLixFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseTeldeLixFragment
          .ChooseTeldeLixFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseTeldeLixFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseTeldeLixFragment> create(ChooseTeldeLixFragment
                                                                           instance) {
      return new ChooseTeldeLixFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseTeldeLixViewModel's entry takes router, order and user interactors, and Application.
   */
  public static final class ChooseTeldeLixFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseTeldeLixFragment
                  .ChooseTeldeLixFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseTeldeLixFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseTeldeLixFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseStoreFragment injectors.
   */
  public static final class ChooseStoreFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseStoreFragment.ChooseStoreFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseStoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseStoreFragment> create(ChooseStoreFragment instance) {
      return new ChooseStoreFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseStoreViewModel's entry takes router, restaurant and user interactors, but no order
   * interactor.
   */
  public static final class ChooseStoreFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseStoreFragment.ChooseStoreFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseStoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseStoreFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for DeliveryTermsFragment injectors.
   */
  public static final class DeliveryTermsFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideDeliveryTermsFragment.DeliveryTermsFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public DeliveryTermsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<DeliveryTermsFragment> create(DeliveryTermsFragment instance) {
      return new DeliveryTermsFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * DeliveryTermsViewModel's entry takes router, info interactor and Application.
   */
  public static final class DeliveryTermsFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideDeliveryTermsFragment.DeliveryTermsFragmentSubcomponent
      {
    public final AppComponentImpl appComponentImpl;

    public DeliveryTermsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DeliveryTermsFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseDeliveryCityFragment injectors.
   */
  public static final class ChooseDeliveryCityFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseDeliveryCityFragment
          .ChooseDeliveryCityFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseDeliveryCityFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseDeliveryCityFragment> create(ChooseDeliveryCityFragment instance) {
      return new ChooseDeliveryCityFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseDeliveryCityViewModel's entry takes router, order interactor and Application.
   */
  public static final class ChooseDeliveryCityFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseDeliveryCityFragment
                  .ChooseDeliveryCityFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseDeliveryCityFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseDeliveryCityFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ReviewsFragment injectors.
   */
  public static final class ReviewsFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideReviewsFragment.ReviewsFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReviewsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ReviewsFragment> create(ReviewsFragment instance) {
      return new ReviewsFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ReviewsViewModel's entry reads through the restaurant interactor, while
   * ReviewCreationViewModel's goes through the order interactor.
   */
  public static final class ReviewsFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideReviewsFragment.ReviewsFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ReviewsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ReviewsFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ReviewCreationFragment injectors.
   */
  public static final class ReviewCreationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideReviewCreationFragment
          .ReviewCreationFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ReviewCreationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ReviewCreationFragment> create(ReviewCreationFragment instance) {
      return new ReviewCreationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ReviewCreationViewModel's entry takes router, order interactor and Application.
   */
  public static final class ReviewCreationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideReviewCreationFragment
                  .ReviewCreationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ReviewCreationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ReviewCreationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseAirportFragment injectors.
   */
  public static final class ChooseAirportFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseAirportFragment.ChooseAirportFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseAirportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseAirportFragment> create(ChooseAirportFragment instance) {
      return new ChooseAirportFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseAirportViewModel's entry takes router, order and user interactors, and Application.
   */
  public static final class ChooseAirportFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseAirportFragment.ChooseAirportFragmentSubcomponent
      {
    public final AppComponentImpl appComponentImpl;

    public ChooseAirportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseAirportFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseRestaurantAirportFragment injectors.
   */
  public static final class ChooseRestaurantAirportFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideChooseRestaurantAirportFragment
          .ChooseRestaurantAirportFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantAirportFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseRestaurantAirportFragment> create(ChooseRestaurantAirportFragment
                                                                             instance) {
      return new ChooseRestaurantAirportFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseRestaurantAirportViewModel's entry is wired like the train and home restaurant choice
   * view models.
   */
  public static final class ChooseRestaurantAirportFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideChooseRestaurantAirportFragment
                  .ChooseRestaurantAirportFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseRestaurantAirportFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseRestaurantAirportFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for ChooseAirportDeliveryTimeFragment injectors.
   */
  public static final class ChooseAirportDeliveryTimeFragmentSubcomponentFactory
          implements
          ActivityBuilder_ProvideChooseAirportDeliveryTimeFragment
          .ChooseAirportDeliveryTimeFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public ChooseAirportDeliveryTimeFragmentSubcomponentFactory(AppComponentImpl
                                                                    appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<ChooseAirportDeliveryTimeFragment> create(
        ChooseAirportDeliveryTimeFragment instance) {
      return new ChooseAirportDeliveryTimeFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * ChooseAirportDeliveryTimeViewModel's entry adds the info interactor to the router, order
   * interactor, user interactor and Application.
   */
  public static final class ChooseAirportDeliveryTimeFragmentSubcomponentImpl
          implements
              ActivityBuilder_ProvideChooseAirportDeliveryTimeFragment
                      .ChooseAirportDeliveryTimeFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public ChooseAirportDeliveryTimeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ChooseAirportDeliveryTimeFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * The interface name mentions registration, but the create signature binds this factory to
   * MobileIdVerificationFragment, and that class is the key it is registered under.
   */
  public static final class MobileIdVerificationFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideMobileIdRegistrationFragment
          .MobileIdVerificationFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileIdVerificationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<MobileIdVerificationFragment> create(MobileIdVerificationFragment instance) {
      return new MobileIdVerificationFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * MobileIdVerificationViewModel's entry takes router, user, order and info interactors, and
   * Application.
   */
  public static final class MobileIdVerificationFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideMobileIdRegistrationFragment
                  .MobileIdVerificationFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public MobileIdVerificationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileIdVerificationFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for DeleteAccountFragment injectors.
   */
  public static final class DeleteAccountFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public DeleteAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<DeleteAccountFragment> create(DeleteAccountFragment instance) {
      return new DeleteAccountFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * DeleteAccountViewModel's entry takes router, user and order interactors, and Application.
   */
  public static final class DeleteAccountFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent
      {
    public final AppComponentImpl appComponentImpl;

    public DeleteAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(DeleteAccountFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for CaptchaFragment injectors.
   */
  public static final class CaptchaFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideCaptchaFragment.CaptchaFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CaptchaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<CaptchaFragment> create(CaptchaFragment instance) {
      return new CaptchaFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * CaptchaViewModel's entry takes router, user interactor and Application.
   */
  public static final class CaptchaFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideCaptchaFragment.CaptchaFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public CaptchaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(CaptchaFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for BasketRedesignFragment injectors, registered separately from
   * BasketDefaultFragment.
   */
  public static final class BasketRedesignFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideBasketRedesignFragment
          .BasketRedesignFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public BasketRedesignFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<BasketRedesignFragment> create(BasketRedesignFragment instance) {
      return new BasketRedesignFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * BasketRedesignViewModel's entry is wired like BasketDefaultViewModel's: router, order and user
   * interactors, and Application.
   */
  public static final class BasketRedesignFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideBasketRedesignFragment
                  .BasketRedesignFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public BasketRedesignFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(BasketRedesignFragment instance) {
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }

  /**
   * Factory for OrderInfoRedesignFragment injectors, the last key in the injector map.
   */
  public static final class OrderInfoRedesignFragmentSubcomponentFactory
          implements ActivityBuilder_ProvideOrderInfoRedesignFragment
          .OrderInfoRedesignFragmentSubcomponent
          .Factory {
    public final AppComponentImpl appComponentImpl;

    public OrderInfoRedesignFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector<OrderInfoRedesignFragment> create(OrderInfoRedesignFragment instance) {
      return new OrderInfoRedesignFragmentSubcomponentImpl(appComponentImpl);
    }
  }

  /**
   * OrderInfoRedesignViewModel's entry takes router, order, user and info interactors, and
   * Application.
   */
  public static final class OrderInfoRedesignFragmentSubcomponentImpl
          implements ActivityBuilder_ProvideOrderInfoRedesignFragment
                  .OrderInfoRedesignFragmentSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public OrderInfoRedesignFragmentSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(OrderInfoRedesignFragment instance) {
      // As in every fragment injector, getViewModelFactory builds a new map here; a duplicate key
      // there would throw IllegalArgumentException during this fragment's injection.
      instance.viewModelFactory = appComponentImpl.getViewModelFactory();
      Context context = (Context) appComponentImpl.contextProvider.get();
    }
  }
}
