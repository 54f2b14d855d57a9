/*
 * Models a JSON reply that carries a success flag, error details and an optional list of saved
 * cards, with Moshi @Json annotations tying each field to a snake_case key. PaymentMethodsItem
 * holds one card's data and sits inside the outer list, so the outer equals, hashCode and toString
 * reach the item versions through List. Both classes follow one pattern: field-by-field equals
 * guarded by canEqual, a hashCode built from the same fields as a running 59-based sum, and a
 * toString that prints every field. Setters can change every field, and several fields are also
 * public.
 */
package com.galtara.payments.api.response;

import com.squareup.moshi.Json;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class PaymentMethodResponse {

    /**
     * This field is public and also has isSuccess/setSuccess, so code may read or write it either
     * way. A missing key leaves it false, the Java default for a boolean.
     */
    @Json(name = "success")
    public boolean success;
    /**
     * Declared as Object so the JSON value can have any shape. Moshi decodes it into a String,
     * Double, Boolean, List, Map or null, and equals and hashCode then rely on that type's own
     * equality.
     */
    @Json(name = "error")
    private Object error;
    /**
     * A missing error_code key leaves this at 0, so a zero code cannot be told apart from no code
     * at all.
     */
    @Json(name = "error_code")
    private int errorCode;
    @Json(name = "is_card_invalid")
    private boolean isCardInvalid;
    /**
     * Stays null when the key is absent or null, and equals, hashCode and toString each handle
     * that case. An empty list is a different value from null under equals.
     */
    @Json(name = "payment_methods")
    @Nullable
    public List<PaymentMethodsItem> paymentMethods;

    /**
     * A subclass can override this to refuse equality with a plain PaymentMethodResponse. equals
     * calls it on the other object, so both sides must accept each other, which keeps equals
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof PaymentMethodResponse;
    }

    @Override
    public boolean equals(Object o) {
        // The identity short-circuit makes x.equals(x) true without reading any field.
        if (o == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof PaymentMethodResponse))
            return false;
        PaymentMethodResponse other = (PaymentMethodResponse) o;
        // This is asked of the other object rather than this one. If the other is a subclass that
        // narrows canEqual, the call returns false and equality fails in both directions.
        if (!other.canEqual(this))
            return false;
        // The primitive fields are compared first because they are cheap and need no null
        // handling.
        if (isSuccess() != other.isSuccess())
            return false;
        if (getErrorCode() != other.getErrorCode())
            return false;
        if (isCardInvalid() != other.isCardInvalid())
            return false;
        Object thisError = getError();
        Object otherError = other.getError();
        // Null-safe test: two nulls are equal and a null never equals a non-null. Otherwise equals
        // on the decoded value decides.
        if (thisError == null ? otherError != null : !thisError.equals(otherError))
            return false;
        List<PaymentMethodsItem> thisPaymentMethods = getPaymentMethods();
        List<PaymentMethodsItem> otherPaymentMethods = other.getPaymentMethods();
        // List.equals compares the size and then each element in order with
        // PaymentMethodsItem.equals, so the same cards in a different order make two responses
        // unequal.
        if (thisPaymentMethods == null ? otherPaymentMethods != null : !thisPaymentMethods.equals(otherPaymentMethods))
            return false;
        return true;
    }

    public Object getError() {
        return this.error;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through the returned list show up
     * in this response and in its equals and hashCode.
     */
    @Nullable
    public List<PaymentMethodsItem> getPaymentMethods() {
        return this.paymentMethods;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal responses always get equal hashes. Each
        // step multiplies by 59 and then adds the next field's value, and int overflow simply
        // wraps.
        final int prime = 59;
        int result = 1;
        // A boolean adds 79 for true and 97 for false. Example with success=true, errorCode=0,
        // isCardInvalid=false and both references null: 1*59+79=138, 138*59+0=8142,
        // 8142*59+97=480475, 480475*59+43=28348068, 28348068*59+43=1672536055.
        result = result * prime + (isSuccess() ? 79 : 97);
        result = result * prime + getErrorCode();
        result = result * prime + (isCardInvalid() ? 79 : 97);
        Object error = getError();
        // 43 stands for null, so a null field still moves the hash. A non-null value adds its own
        // hashCode.
        result = result * prime + (error == null ? 43 : error.hashCode());
        List<PaymentMethodsItem> paymentMethods = getPaymentMethods();
        // List.hashCode folds in each item's hashCode in order, so this result depends on
        // PaymentMethodsItem.hashCode and on the order of the cards.
        result = result * prime + (paymentMethods == null ? 43 : paymentMethods.hashCode());
        return result;
    }

    public boolean isCardInvalid() {
        return this.isCardInvalid;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setCardInvalid(boolean isCardInvalid) {
        this.isCardInvalid = isCardInvalid;
    }

    /**
     * Accepts any value, and equals and hashCode then depend on that object's own equals and
     * hashCode.
     */
    public void setError(Object error) {
        this.error = error;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Keeps the given list by reference, so later changes to that list change this response's
     * equality and hash.
     */
    public void setPaymentMethods(@Nullable List<PaymentMethodsItem> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public String toString() {
        // Reads every field through its getter and then concatenates them. A null reference prints
        // as the text null, and the list prints through each item's toString.
        boolean success = isSuccess();
        Object error = getError();
        int errorCode = getErrorCode();
        boolean cardInvalid = isCardInvalid();
        List<PaymentMethodsItem> paymentMethods = getPaymentMethods();
        return "PaymentMethodResponse(success=" + success + ", error=" + error + ", errorCode=" + errorCode + ", isCardInvalid=" + cardInvalid + ", paymentMethods=" + paymentMethods + ")";
    }

    /**
     * This is a static nested class, so it has no link to an enclosing response and can be built
     * on its own. Each instance holds one entry of the payment_methods array.
     */
    public static class PaymentMethodsItem {

        @Json(name = "payment_method")
        public String paymentMethod;
        /**
         * Two separate default flags exist, read from is_default_payment_method and is_default.
         * They are stored, compared and hashed independently.
         */
        @Json(name = "is_default_payment_method")
        private boolean isDefaultPaymentMethod;
        @Json(name = "id")
        public String id;
        @Json(name = "object")
        private String object;
        /**
         * The address fields and the other Object fields take whatever JSON value arrives: a
         * string, number, boolean, array, object or null. Callers must check the runtime type
         * before using them.
         */
        @Json(name = "address_city")
        private Object addressCity;
        @Json(name = "address_country")
        private Object addressCountry;
        @Json(name = "address_line1")
        private Object addressLine1;
        @Json(name = "address_line1_check")
        private Object addressLine1Check;
        @Json(name = "address_line2")
        private Object addressLine2;
        @Json(name = "address_state")
        private Object addressState;
        @Json(name = "address_zip")
        private Object addressZip;
        @Json(name = "address_zip_check")
        private Object addressZipCheck;
        @Json(name = "brand")
        public String brand;
        @Json(name = "country")
        private String country;
        @Json(name = "customer")
        private String customer;
        @Json(name = "cvc_check")
        private String cvcCheck;
        @Json(name = "dynamic_last4")
        private Object dynamicLast4;
        /**
         * exp_month and exp_year are ints, so an absent key leaves 0 rather than null.
         */
        @Json(name = "exp_month")
        public int expMonth;
        @Json(name = "exp_year")
        public int expYear;
        @Json(name = "fingerprint")
        private String fingerprint;
        @Json(name = "funding")
        private String funding;
        @Json(name = "last4")
        public String last4;
        /**
         * Moshi reads this key as a JSON array. A null leaves the field null, and any other shape
         * fails decoding.
         */
        @Json(name = "metadata")
        private List<Object> metadata;
        @Json(name = "name")
        private Object name;
        @Json(name = "tokenization_method")
        public Object tokenizationMethod;
        @Json(name = "is_default")
        public boolean isDefault;
        @Json(name = "failed_last_use")
        private boolean failedLastUse;

        /**
         * Plays the same role as the outer canEqual: a subclass can override it to stay unequal to
         * plain items.
         */
        public boolean canEqual(Object other) {
            return other instanceof PaymentMethodsItem;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof PaymentMethodsItem))
                return false;
            PaymentMethodsItem other = (PaymentMethodsItem) o;
            // Checked on the other object, so equality holds only when both classes accept each
            // other.
            if (!other.canEqual(this))
                return false;
            // The five primitive fields are compared first. The 22 reference fields that follow
            // each use the same null-safe test, so all 27 fields take part.
            if (isDefaultPaymentMethod() != other.isDefaultPaymentMethod())
                return false;
            if (getExpMonth() != other.getExpMonth())
                return false;
            if (getExpYear() != other.getExpYear())
                return false;
            if (isDefault() != other.isDefault())
                return false;
            if (isFailedLastUse() != other.isFailedLastUse())
                return false;
            String thisPaymentMethod = getPaymentMethod();
            String otherPaymentMethod = other.getPaymentMethod();
            if (thisPaymentMethod == null ? otherPaymentMethod != null : !thisPaymentMethod.equals(otherPaymentMethod))
                return false;
            String thisId = getId();
            String otherId = other.getId();
            if (thisId == null ? otherId != null : !thisId.equals(otherId))
                return false;
            String thisObject = getObject();
            String otherObject = other.getObject();
            if (thisObject == null ? otherObject != null : !thisObject.equals(otherObject))
                return false;
            // Because these are plain Objects, equality follows the decoded type. Any JSON number
            // arrives as a Double, so 5 and 5.0 compare equal, but 5 and the string "5" do not.
            Object thisAddressCity = getAddressCity();
            Object otherAddressCity = other.getAddressCity();
            if (thisAddressCity == null ? otherAddressCity != null : !thisAddressCity.equals(otherAddressCity))
                return false;
            Object thisAddressCountry = getAddressCountry();
            Object otherAddressCountry = other.getAddressCountry();
            if (thisAddressCountry == null ? otherAddressCountry != null : !thisAddressCountry.equals(otherAddressCountry))
                return false;
            Object thisAddressLine1 = getAddressLine1();
            Object otherAddressLine1 = other.getAddressLine1();
            if (thisAddressLine1 == null ? otherAddressLine1 != null : !thisAddressLine1.equals(otherAddressLine1))
                return false;
            Object thisAddressLine1Check = getAddressLine1Check();
            Object otherAddressLine1Check = other.getAddressLine1Check();
            if (thisAddressLine1Check == null ? otherAddressLine1Check != null : !thisAddressLine1Check.equals(otherAddressLine1Check))
                return false;
            Object thisAddressLine2 = getAddressLine2();
            Object otherAddressLine2 = other.getAddressLine2();
            if (thisAddressLine2 == null ? otherAddressLine2 != null : !thisAddressLine2.equals(otherAddressLine2))
                return false;
            Object thisAddressState = getAddressState();
            Object otherAddressState = other.getAddressState();
            if (thisAddressState == null ? otherAddressState != null : !thisAddressState.equals(otherAddressState))
                return false;
            Object thisAddressZip = getAddressZip();
            Object otherAddressZip = other.getAddressZip();
            if (thisAddressZip == null ? otherAddressZip != null : !thisAddressZip.equals(otherAddressZip))
                return false;
            Object thisAddressZipCheck = getAddressZipCheck();
            Object otherAddressZipCheck = other.getAddressZipCheck();
            if (thisAddressZipCheck == null ? otherAddressZipCheck != null : !thisAddressZipCheck.equals(otherAddressZipCheck))
                return false;
            String thisBrand = getBrand();
            String otherBrand = other.getBrand();
            if (thisBrand == null ? otherBrand != null : !thisBrand.equals(otherBrand))
                return false;
            String thisCountry = getCountry();
            String otherCountry = other.getCountry();
            if (thisCountry == null ? otherCountry != null : !thisCountry.equals(otherCountry))
                return false;
            String thisCustomer = getCustomer();
            String otherCustomer = other.getCustomer();
            if (thisCustomer == null ? otherCustomer != null : !thisCustomer.equals(otherCustomer))
                return false;
            String thisCvcCheck = getCvcCheck();
            String otherCvcCheck = other.getCvcCheck();
            if (thisCvcCheck == null ? otherCvcCheck != null : !thisCvcCheck.equals(otherCvcCheck))
                return false;
            Object thisDynamicLast4 = getDynamicLast4();
            Object otherDynamicLast4 = other.getDynamicLast4();
            if (thisDynamicLast4 == null ? otherDynamicLast4 != null : !thisDynamicLast4.equals(otherDynamicLast4))
                return false;
            String thisFingerprint = getFingerprint();
            String otherFingerprint = other.getFingerprint();
            if (thisFingerprint == null ? otherFingerprint != null : !thisFingerprint.equals(otherFingerprint))
                return false;
            String thisFunding = getFunding();
            String otherFunding = other.getFunding();
            if (thisFunding == null ? otherFunding != null : !thisFunding.equals(otherFunding))
                return false;
            String thisLast4 = getLast4();
            String otherLast4 = other.getLast4();
            if (thisLast4 == null ? otherLast4 != null : !thisLast4.equals(otherLast4))
                return false;
            List<Object> thisMetadata = getMetadata();
            List<Object> otherMetadata = other.getMetadata();
            // List.equals compares the metadata element by element, in order.
            if (thisMetadata == null ? otherMetadata != null : !thisMetadata.equals(otherMetadata))
                return false;
            Object thisName = getName();
            Object otherName = other.getName();
            if (thisName == null ? otherName != null : !thisName.equals(otherName))
                return false;
            Object thisTokenizationMethod = getTokenizationMethod();
            Object otherTokenizationMethod = other.getTokenizationMethod();
            if (thisTokenizationMethod == null ? otherTokenizationMethod != null : !thisTokenizationMethod.equals(otherTokenizationMethod))
                return false;
            // Reached only when every field has matched.
            return true;
        }

        public Object getAddressCity() {
            return this.addressCity;
        }

        public Object getAddressCountry() {
            return this.addressCountry;
        }

        public Object getAddressLine1() {
            return this.addressLine1;
        }

        public Object getAddressLine1Check() {
            return this.addressLine1Check;
        }

        public Object getAddressLine2() {
            return this.addressLine2;
        }

        public Object getAddressState() {
            return this.addressState;
        }

        public Object getAddressZip() {
            return this.addressZip;
        }

        public Object getAddressZipCheck() {
            return this.addressZipCheck;
        }

        public String getBrand() {
            return this.brand;
        }

        public String getCountry() {
            return this.country;
        }

        public String getCustomer() {
            return this.customer;
        }

        public String getCvcCheck() {
            return this.cvcCheck;
        }

        public Object getDynamicLast4() {
            return this.dynamicLast4;
        }

        public int getExpMonth() {
            return this.expMonth;
        }

        public int getExpYear() {
            return this.expYear;
        }

        public String getFingerprint() {
            return this.fingerprint;
        }

        public String getFunding() {
            return this.funding;
        }

        public String getId() {
            return this.id;
        }

        public String getLast4() {
            return this.last4;
        }

        /**
         * Returns the stored list by reference, so callers can change this item's equality and
         * hash through it.
         */
        public List<Object> getMetadata() {
            return this.metadata;
        }

        public Object getName() {
            return this.name;
        }

        public String getObject() {
            return this.object;
        }

        public String getPaymentMethod() {
            return this.paymentMethod;
        }

        public Object getTokenizationMethod() {
            return this.tokenizationMethod;
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, primitives first and then references, with the outer
            // class's constants 59, 79/97 and 43. A field added to or dropped from equals must
            // change here too.
            final int prime = 59;
            int result = 1;
            // Example: isDefaultPaymentMethod=false gives 1*59+97=156, and expMonth=12 then gives
            // 156*59+12=9216.
            result = result * prime + (isDefaultPaymentMethod() ? 79 : 97);
            result = result * prime + getExpMonth();
            result = result * prime + getExpYear();
            result = result * prime + (isDefault() ? 79 : 97);
            result = result * prime + (isFailedLastUse() ? 79 : 97);
            String paymentMethod = getPaymentMethod();
            result = result * prime + (paymentMethod == null ? 43 : paymentMethod.hashCode());
            String id = getId();
            result = result * prime + (id == null ? 43 : id.hashCode());
            String object = getObject();
            result = result * prime + (object == null ? 43 : object.hashCode());
            Object addressCity = getAddressCity();
            result = result * prime + (addressCity == null ? 43 : addressCity.hashCode());
            Object addressCountry = getAddressCountry();
            result = result * prime + (addressCountry == null ? 43 : addressCountry.hashCode());
            Object addressLine1 = getAddressLine1();
            result = result * prime + (addressLine1 == null ? 43 : addressLine1.hashCode());
            Object addressLine1Check = getAddressLine1Check();
            result = result * prime + (addressLine1Check == null ? 43 : addressLine1Check.hashCode());
            Object addressLine2 = getAddressLine2();
            result = result * prime + (addressLine2 == null ? 43 : addressLine2.hashCode());
            Object addressState = getAddressState();
            result = result * prime + (addressState == null ? 43 : addressState.hashCode());
            Object addressZip = getAddressZip();
            result = result * prime + (addressZip == null ? 43 : addressZip.hashCode());
            Object addressZipCheck = getAddressZipCheck();
            result = result * prime + (addressZipCheck == null ? 43 : addressZipCheck.hashCode());
            String brand = getBrand();
            result = result * prime + (brand == null ? 43 : brand.hashCode());
            String country = getCountry();
            result = result * prime + (country == null ? 43 : country.hashCode());
            String customer = getCustomer();
            result = result * prime + (customer == null ? 43 : customer.hashCode());
            String cvcCheck = getCvcCheck();
            result = result * prime + (cvcCheck == null ? 43 : cvcCheck.hashCode());
            Object dynamicLast4 = getDynamicLast4();
            result = result * prime + (dynamicLast4 == null ? 43 : dynamicLast4.hashCode());
            String fingerprint = getFingerprint();
            result = result * prime + (fingerprint == null ? 43 : fingerprint.hashCode());
            String funding = getFunding();
            result = result * prime + (funding == null ? 43 : funding.hashCode());
            String last4 = getLast4();
            result = result * prime + (last4 == null ? 43 : last4.hashCode());
            List<Object> metadata = getMetadata();
            result = result * prime + (metadata == null ? 43 : metadata.hashCode());
            Object name = getName();
            result = result * prime + (name == null ? 43 : name.hashCode());
            Object tokenizationMethod = getTokenizationMethod();
            result = result * prime + (tokenizationMethod == null ? 43 : tokenizationMethod.hashCode());
            // With 27 terms the running value overflows int many times. The wrapping does no harm
            // because only agreement with equals matters.
            return result;
        }

        public boolean isDefault() {
            return this.isDefault;
        }

        public boolean isDefaultPaymentMethod() {
            return this.isDefaultPaymentMethod;
        }

        public boolean isFailedLastUse() {
            return this.failedLastUse;
        }

        public void setAddressCity(Object addressCity) {
            this.addressCity = addressCity;
        }

        public void setAddressCountry(Object addressCountry) {
            this.addressCountry = addressCountry;
        }

        public void setAddressLine1(Object addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine1Check(Object addressLine1Check) {
            this.addressLine1Check = addressLine1Check;
        }

        public void setAddressLine2(Object addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressState(Object addressState) {
            this.addressState = addressState;
        }

        public void setAddressZip(Object addressZip) {
            this.addressZip = addressZip;
        }

        public void setAddressZipCheck(Object addressZipCheck) {
            this.addressZipCheck = addressZipCheck;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public void setCvcCheck(String cvcCheck) {
            this.cvcCheck = cvcCheck;
        }

        /**
         * setDefault writes isDefault. setDefaultPaymentMethod below writes the separate
         * isDefaultPaymentMethod field.
         */
        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setDefaultPaymentMethod(boolean isDefaultPaymentMethod) {
            this.isDefaultPaymentMethod = isDefaultPaymentMethod;
        }

        public void setDynamicLast4(Object dynamicLast4) {
            this.dynamicLast4 = dynamicLast4;
        }

        public void setExpMonth(int expMonth) {
            this.expMonth = expMonth;
        }

        public void setExpYear(int expYear) {
            this.expYear = expYear;
        }

        public void setFailedLastUse(boolean failedLastUse) {
            this.failedLastUse = failedLastUse;
        }

        public void setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
        }

        public void setFunding(String funding) {
            this.funding = funding;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast4(String last4) {
            this.last4 = last4;
        }

        public void setMetadata(List<Object> metadata) {
            this.metadata = metadata;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setTokenizationMethod(Object tokenizationMethod) {
            this.tokenizationMethod = tokenizationMethod;
        }

        @Override
        public String toString() {
            // Collects every field through its accessor and joins them in declaration order.
            // Object fields print through their own toString, so a decoded map or list shows its
            // contents.
            String paymentMethod = getPaymentMethod();
            boolean defaultPaymentMethod = isDefaultPaymentMethod();
            String id = getId();
            String object = getObject();
            Object addressCity = getAddressCity();
            Object addressCountry = getAddressCountry();
            Object addressLine1 = getAddressLine1();
            Object addressLine1Check = getAddressLine1Check();
            Object addressLine2 = getAddressLine2();
            Object addressState = getAddressState();
            Object addressZip = getAddressZip();
            Object addressZipCheck = getAddressZipCheck();
            String brand = getBrand();
            String country = getCountry();
            String customer = getCustomer();
            String cvcCheck = getCvcCheck();
            Object dynamicLast4 = getDynamicLast4();
            int expMonth = getExpMonth();
            int expYear = getExpYear();
            String fingerprint = getFingerprint();
            String funding = getFunding();
            String last4 = getLast4();
            List<Object> metadata = getMetadata();
            Object name = getName();
            Object tokenizationMethod = getTokenizationMethod();
            boolean isDefault = isDefault();
            boolean failedLastUse = isFailedLastUse();
            // The prefix names both the outer and the nested class. Null references print as the
            // text null.
            return "PaymentMethodResponse.PaymentMethodsItem(paymentMethod=" + paymentMethod + ", isDefaultPaymentMethod=" + defaultPaymentMethod + ", id=" + id + ", object=" + object + ", addressCity=" + addressCity + ", addressCountry=" + addressCountry + ", addressLine1=" + addressLine1 + ", addressLine1Check=" + addressLine1Check + ", addressLine2=" + addressLine2 + ", addressState=" + addressState + ", addressZip=" + addressZip + ", addressZipCheck=" + addressZipCheck + ", brand=" + brand + ", country=" + country + ", customer=" + customer + ", cvcCheck=" + cvcCheck + ", dynamicLast4=" + dynamicLast4 + ", expMonth=" + expMonth + ", expYear=" + expYear + ", fingerprint=" + fingerprint + ", funding=" + funding + ", last4=" + last4 + ", metadata=" + metadata + ", name=" + name + ", tokenizationMethod=" + tokenizationMethod + ", isDefault=" + isDefault + ", failedLastUse=" + failedLastUse + ")";
        }
    }
}
