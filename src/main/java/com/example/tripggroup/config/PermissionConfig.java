/*
 * Groups string constants under CTGBS into two nested sets, PRIVATE and BUSINESS, each holding
 * eight values that share one list of service suffixes and differ only by a Private or Business
 * prefix.
 */
package com.example.tripggroup.config;

public interface PermissionConfig {
    interface CTGBS {
        /**
         * Java string comparison is case-sensitive, so any matching against these values must use
         * the exact spelling, such as the lowercase c in Onlinecar.
         */
        interface PRIVATE {
            String PRIVATE_ONLINE_CAR = "PrivateOnlinecar";
            String PRIVATE_TRANSFER_CAR = "PrivateTransfercar";
            String PRIVATE_HOTEL = "PrivateHotel";
            String PRIVATE_DOMESTIC_AIR_TICKETS = "PrivateDomesticairtickets";
            String PRIVATE_TRAIN = "PrivateTrain";
            String PRIVATE_VEHICLE_USE = "PrivateVehicleuse";
            String PRIVATE_VISA = "PrivateVisa";
            String PRIVATE_AIRPORT_SERVICES = "PrivateAirportservices";
        }
        /**
         * Mirrors PRIVATE one to one: each constant keeps the same suffix and swaps the prefix, so
         * PRIVATE_HOTEL pairs with BUSINESS_HOTEL.
         */
        interface BUSINESS {
            String BUSINESS_ONLINE_CAR = "BusinessOnlinecar";
            String BUSINESS_TRANSFER_CAR = "BusinessTransfercar";
            String BUSINESS_HOTEL = "BusinessHotel";
            String BUSINESS_DOMESTIC_AIR_TICKETS = "BusinessDomesticairtickets";
            String BUSINESS_TRAIN = "BusinessTrain";
            String BUSINESS_VEHICLE_USE = "BusinessVehicleuse";
            String BUSINESS_VISA = "BusinessVisa";
            String BUSINESS_AIRPORT_SERVICES = "BusinessAirportservices";
        }
    }
}
