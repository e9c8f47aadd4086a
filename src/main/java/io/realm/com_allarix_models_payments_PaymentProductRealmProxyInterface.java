/*
 * Set and get accessors for a purchasable product: its identifiers and title, price and discount,
 * display position, subscription flag and timeframe, mobile settings, and quantity bounds.
 */
package io.realm;

public interface com_allarix_models_payments_PaymentProductRealmProxyInterface {
	void realmSet$productIdentifier(String value);
	String realmGet$productIdentifier();
	void realmSet$systemIdentifier(String value);
	String realmGet$systemIdentifier();
	void realmSet$title(String value);
	String realmGet$title();
	/**
	 * Price and discount are doubles, so they hold binary floating-point values, not exact
	 * decimals.
	 */
	void realmSet$price(double value);
	double realmGet$price();
	void realmSet$position(int value);
	int realmGet$position();
	void realmSet$isDiscounted(boolean value);
	boolean realmGet$isDiscounted();
	void realmSet$discount(double value);
	double realmGet$discount();
	void realmSet$isSubscription(boolean value);
	boolean realmGet$isSubscription();
	void realmSet$subscriptionTimeframe(String value);
	String realmGet$subscriptionTimeframe();
	void realmSet$mobileUserInfo(String value);
	String realmGet$mobileUserInfo();
	void realmSet$mobileReadPriceFromBackend(boolean value);
	boolean realmGet$mobileReadPriceFromBackend();
	/**
	 * minQuantity and maxQuantity are separate ints, and nothing in this interface requires min to
	 * be at most max.
	 */
	void realmSet$minQuantity(int value);
	int realmGet$minQuantity();
	void realmSet$maxQuantity(int value);
	int realmGet$maxQuantity();
}
