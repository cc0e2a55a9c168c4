/*
 * Supplies, as a no-argument function object, a new IntroPagerAdapter built from five intro pages
 * of titles, descriptions and drawables.
 */
package app.listeners

import app.premium.IntroPagerAdapter
import com.priradex.gpsroutefind.tracklocation.nearplaces.R
import kotlin.jvm.internal.Lambda

/**
 * Factory that instantiates [IntroPagerAdapter]
 */
object IntroPagesFactory : Lambda<IntroPagerAdapter>(0), () -> IntroPagerAdapter {
    /**
     * Each call builds a new adapter from three five-entry arrays written in the same page order,
     * so the first title, the first description and into_1 sit at the same position.
     */
    override fun invoke() = IntroPagerAdapter(
        arrayOf(
            "Navigation & Directions",
            "Address Finder",
            "Traffic Alerts",
            "Near Places",
            "GPS Tools"
        ),
        arrayOf(
            "Find Navigation, Routes & Directions",
            "Find Address of any place with just a few taps",
            "Get Live Traffic Alerts",
            "Quickly search nearby Restaurants, Hospitals etc",
            "Weather, Speedometer, Compass and many more"
        ),
        /** Массив id drawable-ресурсов страниц */
        intArrayOf(
            R.drawable.into_1,
            R.drawable.intro_2,
            R.drawable.intro_3,
            R.drawable.intro_4,
            R.drawable.intro_5_n
        )
    )
}
