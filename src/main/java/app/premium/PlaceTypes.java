/*
 * A static catalogue of place categories, each a PlaceType that pairs a display name with a
 * drawable resource id, kept in two shapes. allTypes is a flat list of 73 categories. groupedTypes
 * puts seven section-title strings between the categories, each string coming before the
 * categories of its section. The grouped shape follows the rule PlacesAdapter applies for kind 1:
 * a String item is a header row that spans the grid, and a PlaceType item is a tile. A pair of
 * flag drawable ids and a shared currency list are also kept here as mutable statics.
 */
package app.premium;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PlaceTypes {

    /**
     * A flat list of 73 categories in display order. Its PlaceType objects are separate instances
     * from those in groupedTypes, yet each one equals its grouped twin, because PlaceType equality
     * uses only title and icon. Two pairs share an icon, Gas Stations with Petrol bunks and
     * Tourist Attractions with Travel Agency, and each pair stays unequal by title. Meal Delivery
     * and Meal Takeaway, at indices 4 and 5, appear only here and not in groupedTypes, so a search
     * for either in the grouped list finds nothing.
     */
    public static final List<PlaceType> allTypes = CollectionsKt.listOf(
            new PlaceType("Restaurants", R.drawable.icon_restarant_nbp),
            new PlaceType("Bars", R.drawable.icon_bar_nbp),
            new PlaceType("Coffee Shop", R.drawable.icon_cafe_nbp),
            new PlaceType("Bakery", R.drawable.icon_birt_nbp),
            new PlaceType("Meal Delivery", R.drawable.icon_meal_delivery_nbp),
            new PlaceType("Meal Takeaway", R.drawable.meal_take_away),
            new PlaceType("Groceries", R.drawable.icon_super_market_nbp),
            new PlaceType("Departmental Store", R.drawable.icon_depar_store_nbp),
            new PlaceType("Convenience Store", R.drawable.nbp_convientional_store),
            new PlaceType("Clothes Store", R.drawable.icon_clothing_nbp),
            new PlaceType("Home Goods Store", R.drawable.icon_home_goods_nbp),
            new PlaceType("Shopping", R.drawable.icon_shopping_mall_nbp),
            new PlaceType("Beauty Salon", R.drawable.icon_beayty_nbp),
            new PlaceType("Gas Stations", R.drawable.icon_gas_station_nbp),
            new PlaceType("Electronics", R.drawable.icon_electronics_nbp),
            new PlaceType("Car Dealers", R.drawable.icon_car_dealer_1_nbp),
            new PlaceType("Sports Shops", R.drawable.sports_shop),
            new PlaceType("Furniture Shops", R.drawable.icon_surniture_nbp),
            new PlaceType("Liquor Store", R.drawable.wine_nbp),
            new PlaceType("Shoe Store", R.drawable.icon_shoe_nbp),
            new PlaceType("Hardware Store", R.drawable.icon_hardware_nbp),
            new PlaceType("Petrol bunks", R.drawable.icon_gas_station_nbp),
            new PlaceType("Pet Store", R.drawable.icon_pet_store_nbp),
            new PlaceType("Jewelry Store", R.drawable.icon_jewelry_nbp),
            new PlaceType("Amusement Park", R.drawable.icon_amise_nbp),
            new PlaceType("Movie Theaters", R.drawable.icon_movie_theatre_nbp),
            new PlaceType("Parks", R.drawable.park_nbp),
            new PlaceType("Bowling alley", R.drawable.icon_bowling_alley_nbp),
            new PlaceType("Night Club", R.drawable.icon_night_club_nbp),
            new PlaceType("Art Gallery", R.drawable.icon_art_gallery_nbp),
            new PlaceType("Casino", R.drawable.casino_nbp),
            new PlaceType("Stadium", R.drawable.icon_stadium_nbp),
            new PlaceType("Tourist Attractions", R.drawable.travel_nbp),
            new PlaceType("Zoo", R.drawable.icon_zoo_nbp),
            new PlaceType("Museums", R.drawable.icon_museum_nbp),
            new PlaceType("Movie Rentals", R.drawable.icon_movie_rental_nbp),
            new PlaceType("Dentist", R.drawable.icon_dentist_nbp),
            new PlaceType("Doctor", R.drawable.icon_doctor_nbp),
            new PlaceType("Gym", R.drawable.gym_nbp),
            new PlaceType("Physiotherapist", R.drawable.psychotherapy_nbp),
            new PlaceType("Spa", R.drawable.spa_nbp),
            new PlaceType("Veterinary Care", R.drawable.veitanary_care),
            new PlaceType("Hospitals", R.drawable.icon_hospital_nbp),
            new PlaceType("Fire Station", R.drawable.icon_fire_station_nbp),
            new PlaceType("Medical Store", R.drawable.medical_store),
            new PlaceType("Embassy", R.drawable.icon_embassy_nbp),
            new PlaceType("Lawyer", R.drawable.lawyer),
            new PlaceType("Local Government Office", R.drawable.icon_local_govt_nbp),
            new PlaceType("Police", R.drawable.icon_police_nbp),
            new PlaceType("Post Office", R.drawable.icon_post_ofc_nbp),
            new PlaceType("Pharmacy", R.drawable.icon_pharmacy_nbp),
            new PlaceType("Bus Station", R.drawable.icon_bus_nbp),
            new PlaceType("Railway Station", R.drawable.icon_train_station_nbp),
            new PlaceType("Metro Station", R.drawable.icon_metro_nbp),
            new PlaceType("Airport", R.drawable.icon_airport_nbp),
            new PlaceType("Travel Agency", R.drawable.travel_nbp),
            new PlaceType("Transit Station", R.drawable.icon_transit_st_nbp),
            new PlaceType("Banks", R.drawable.icon_bank_nbp),
            new PlaceType("ATM", R.drawable.icon_atm_nbp),
            new PlaceType("Schools", R.drawable.schools),
            new PlaceType("University", R.drawable.university),
            new PlaceType("Car Rental", R.drawable.icon_car_dealer_nbp),
            new PlaceType("Storage Units", R.drawable.icon_store_nbp),
            new PlaceType("Roofing Contracts", R.drawable.roofing_nbp),
            new PlaceType("Real Estate Agency", R.drawable.real_estate_nbp),
            new PlaceType("Plumber", R.drawable.plumber),
            new PlaceType("Parking", R.drawable.parking_nbp),
            new PlaceType("Court House", R.drawable.icon_court_nbp),
            new PlaceType("Laundry", R.drawable.icon_laundry_nbp),
            new PlaceType("Insurance Agency", R.drawable.icon_insurance_nbp),
            new PlaceType("Hair Care", R.drawable.icon_haircare_nbp),
            new PlaceType("Funeral Home", R.drawable.icon_funeral_nbp),
            new PlaceType("Florist", R.drawable.icon_florist_nbp)
    );
    /**
     * A sectioned list of 78 items: 7 header strings and 71 PlaceTypes. The headers sit at indices
     * 0, 5, 24, 37, 44, 54 and 61, and the sections hold 4, 18, 12, 6, 9, 6 and 16 categories, in
     * the same order as allTypes. Index 5 is the header string "Shopping" while index 11 is the
     * PlaceType titled "Shopping", so a consumer must tell them apart by type, as PlacesAdapter's
     * instanceof String test does, and not by text. Adding or moving a category shifts every later
     * index.
     */
    public static final List<Object> groupedTypes = CollectionsKt.listOf(
            "Food & Drinks",

            // Child Objects
            new PlaceType("Restaurants", R.drawable.icon_restarant_nbp),
            new PlaceType("Bars", R.drawable.icon_bar_nbp),
            new PlaceType("Coffee Shop", R.drawable.icon_cafe_nbp),
            new PlaceType("Bakery", R.drawable.icon_birt_nbp),

            "Shopping",

            // Child Objects
            new PlaceType("Groceries", R.drawable.icon_super_market_nbp),
            new PlaceType("Departmental Store", R.drawable.icon_depar_store_nbp),
            new PlaceType("Convenience Store", R.drawable.nbp_convientional_store),
            new PlaceType("Clothes Store", R.drawable.icon_clothing_nbp),
            new PlaceType("Home Goods Store", R.drawable.icon_home_goods_nbp),
            new PlaceType("Shopping", R.drawable.icon_shopping_mall_nbp),
            new PlaceType("Beauty Salon", R.drawable.icon_beayty_nbp),
            new PlaceType("Gas Stations", R.drawable.icon_gas_station_nbp),
            new PlaceType("Electronics", R.drawable.icon_electronics_nbp),
            new PlaceType("Car Dealers", R.drawable.icon_car_dealer_1_nbp),
            new PlaceType("Sports Shops", R.drawable.sports_shop),
            new PlaceType("Furniture Shops", R.drawable.icon_surniture_nbp),
            new PlaceType("Liquor Store", R.drawable.wine_nbp),
            new PlaceType("Shoe Store", R.drawable.icon_shoe_nbp),
            new PlaceType("Hardware Store", R.drawable.icon_hardware_nbp),
            new PlaceType("Petrol bunks", R.drawable.icon_gas_station_nbp),
            new PlaceType("Pet Store", R.drawable.icon_pet_store_nbp),
            new PlaceType("Jewelry Store", R.drawable.icon_jewelry_nbp),

            "Entertainment",

            // Child Objects
            new PlaceType("Amusement Park", R.drawable.icon_amise_nbp),
            new PlaceType("Movie Theaters", R.drawable.icon_movie_theatre_nbp),
            new PlaceType("Parks", R.drawable.park_nbp),
            new PlaceType("Bowling alley", R.drawable.icon_bowling_alley_nbp),
            new PlaceType("Night Club", R.drawable.icon_night_club_nbp),
            new PlaceType("Art Gallery", R.drawable.icon_art_gallery_nbp),
            new PlaceType("Casino", R.drawable.casino_nbp),
            new PlaceType("Stadium", R.drawable.icon_stadium_nbp),
            new PlaceType("Tourist Attractions", R.drawable.travel_nbp),
            new PlaceType("Zoo", R.drawable.icon_zoo_nbp),
            new PlaceType("Museums", R.drawable.icon_museum_nbp),
            new PlaceType("Movie Rentals", R.drawable.icon_movie_rental_nbp),

            "Health & Wellness",

            // Child Objects
            new PlaceType("Dentist", R.drawable.icon_dentist_nbp),
            new PlaceType("Doctor", R.drawable.icon_doctor_nbp),
            new PlaceType("Gym", R.drawable.gym_nbp),
            new PlaceType("Physiotherapist", R.drawable.psychotherapy_nbp),
            new PlaceType("Spa", R.drawable.spa_nbp),
            new PlaceType("Veterinary Care", R.drawable.veitanary_care),

            "Emergency Services",

            // Child Objects
            new PlaceType("Hospitals", R.drawable.icon_hospital_nbp),
            new PlaceType("Fire Station", R.drawable.icon_fire_station_nbp),
            new PlaceType("Medical Store", R.drawable.medical_store),
            new PlaceType("Embassy", R.drawable.icon_embassy_nbp),
            new PlaceType("Lawyer", R.drawable.lawyer),
            new PlaceType("Local Government Office", R.drawable.icon_local_govt_nbp),
            new PlaceType("Police", R.drawable.icon_police_nbp),
            new PlaceType("Post Office", R.drawable.icon_post_ofc_nbp),
            new PlaceType("Pharmacy", R.drawable.icon_pharmacy_nbp),

            "Transportation & Commute",

            // Child Objects
            new PlaceType("Bus Station", R.drawable.icon_bus_nbp),
            new PlaceType("Railway Station", R.drawable.icon_train_station_nbp),
            new PlaceType("Metro Station", R.drawable.icon_metro_nbp),
            new PlaceType("Airport", R.drawable.icon_airport_nbp),
            new PlaceType("Travel Agency", R.drawable.travel_nbp),
            new PlaceType("Transit Station", R.drawable.icon_transit_st_nbp),

            "Other Services",

            // Child Objects
            new PlaceType("Banks", R.drawable.icon_bank_nbp),
            new PlaceType("ATM", R.drawable.icon_atm_nbp),
            new PlaceType("Schools", R.drawable.schools),
            new PlaceType("University", R.drawable.university),
            new PlaceType("Car Rental", R.drawable.icon_car_dealer_nbp),
            new PlaceType("Storage Units", R.drawable.icon_store_nbp),
            new PlaceType("Roofing Contracts", R.drawable.roofing_nbp),
            new PlaceType("Real Estate Agency", R.drawable.real_estate_nbp),
            new PlaceType("Plumber", R.drawable.plumber),
            new PlaceType("Parking", R.drawable.parking_nbp),
            new PlaceType("Court House", R.drawable.icon_court_nbp),
            new PlaceType("Laundry", R.drawable.icon_laundry_nbp),
            new PlaceType("Insurance Agency", R.drawable.icon_insurance_nbp),
            new PlaceType("Hair Care", R.drawable.icon_haircare_nbp),
            new PlaceType("Funeral Home", R.drawable.icon_funeral_nbp),
            new PlaceType("Florist", R.drawable.icon_florist_nbp)
    );

    /**
     * Mutable static drawable ids for a from/to pair of flags, starting as the usd and ind
     * drawables. Any code can reassign them, and the new values are seen everywhere in the app.
     */
    public static int fromFlag = R.drawable.usd;
    public static int toFlag = R.drawable.ind;

    /**
     * Starts empty. As a shared ArrayList<Object> with no synchronization, it accepts any element
     * type, and writers on several threads need their own locking.
     */
    public static final ArrayList<Object> currencies = new ArrayList<>();
}
