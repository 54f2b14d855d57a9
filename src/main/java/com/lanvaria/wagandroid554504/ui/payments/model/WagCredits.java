/*
 * Derives credit balances from the amounts given to the constructor and keeps the promo and
 * expiring-credit lists alongside them. Each new instance also copies its total into a static
 * field, so getTmpCreditBalance reflects the most recently constructed WagCredits, whichever
 * instance a caller holds.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

import com.galtara.owner.api.response.TempCreditExpirations;
import com.galtara.owner.api.response.WagPromoDisplayInfo;

import java.util.List;

public final class WagCredits {

    private double balance;
    private double totalBalance;
    private final double temporary_credit_balance;
    private final double tempBalance;
    private final double packageCredits;
    private final List<TempCreditExpirations> expiringCredits;

    private final List<WagPromoDisplayInfo> promosInfo;

    /**
     * Shared by all instances; setTotalBalance changes only the instance field and leaves this
     * value as it was.
     */
    private static double tmpCreditBalance;


    public static double getTmpCreditBalance() {
        return tmpCreditBalance;
    }

    public WagCredits(double balance, double temporary_credit_balance, double tempBalance, List<TempCreditExpirations> expiringCredits, List<WagPromoDisplayInfo> promosInfo) {
        this.balance = balance;
        this.temporary_credit_balance =  temporary_credit_balance;

        // For balance 10, temporary_credit_balance 5 and tempBalance 3, the total here is 15 and
        // packageCredits below is 12.
        totalBalance = this.balance + this.temporary_credit_balance;
        this.tempBalance = tempBalance;
        // Package credits are the same total minus tempBalance, computed from the arguments.
        this.packageCredits = balance +  temporary_credit_balance - tempBalance;
        this.expiringCredits = expiringCredits;
        this.promosInfo = promosInfo;

        tmpCreditBalance = totalBalance;
    }

    public double getBalance() {
        return balance;
    }

    public List<TempCreditExpirations> getExpiringCredits() {
        return expiringCredits;
    }

    public double getFirstWalkOnSignupTempBalance() {
        return temporary_credit_balance;
    }

    public double getPackageCredits() {
        return packageCredits;
    }

    public List<WagPromoDisplayInfo> getPromosInfo() {
        return promosInfo;
    }

    public double getTempBalance() {
        return tempBalance;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }
}
