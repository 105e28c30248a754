// Stand-in for the Places SDK's PlacesClient: the app stores one and calls none of its members.
package com.google.android.libraries.places.api.net;

/**
 * Declares nothing here, whereas the Places SDK's PlacesClient declares calls such as fetchPlace
 * and findAutocompletePredictions.
 */
public interface PlacesClient {
}
