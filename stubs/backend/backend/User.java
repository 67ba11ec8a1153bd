package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One account of the backend stand-in ({@link BackendServer}), a guest until it registers or signs
 * in: its profile, saved cards, the delivery it has chosen (train journey, airport, home address)
 * and its cart.
 */
final class User {
    final long id;
    boolean registered;
    String phone, username, email, birthday;
    final List<JsonObject> cards = new ArrayList<>();
    JsonObject address;

    // train journey: stations, date, train, delivery station (with the date the train leaves it), carriage
    Long departure, arrival, deliveryStation;
    String date, train, deliveryDate, wagon;

    // airport: airport, date, time slot
    Long airport;
    String airportDate, orderTime;

    // cart: product id -> quantity, all of one agent and one delivery type
    final Map<Long, Integer> cart = new LinkedHashMap<>();
    Long cartAgent;
    String cartType, promo;

    User(long id) {
        this.id = id;
    }

    void clearCart() {
        cart.clear();
        cartAgent = null;
        cartType = null;
        promo = null;
    }

    /** Signing in from this guest session: what the guest chose goes over where the account has none. */
    void adopt(User guest) {
        if (cart.isEmpty() && !guest.cart.isEmpty()) {
            cart.putAll(guest.cart);
            cartAgent = guest.cartAgent;
            cartType = guest.cartType;
            promo = guest.promo;
        }
        if (address == null) address = guest.address;
        if (departure == null) {
            departure = guest.departure;
            arrival = guest.arrival;
            date = guest.date;
            train = guest.train;
            deliveryStation = guest.deliveryStation;
            deliveryDate = guest.deliveryDate;
            wagon = guest.wagon;
        }
        if (airport == null) {
            airport = guest.airport;
            airportDate = guest.airportDate;
            orderTime = guest.orderTime;
        }
    }
}
