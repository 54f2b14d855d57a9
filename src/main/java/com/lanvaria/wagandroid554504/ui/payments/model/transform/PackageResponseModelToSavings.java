/*
 * Builds a Savings model from a package response, turning each package into a CreditsPackage and
 * tracking the largest savings value among them.
 */
package com.lanvaria.wagandroid554504.ui.payments.model.transform;

import com.lanvaria.wagandroid554504.ui.payments.model.CreditsPackage;
import com.lanvaria.wagandroid554504.ui.payments.model.Savings;
import com.galtara.owner.api.response.PackageResponse;
import com.galtara.owner.api.response.WagPackage;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PackageResponseModelToSavings implements Function<PackageResponse, Savings> {

    @Override
    public Savings apply(@NonNull PackageResponse packageResponse) throws Exception {

        List<WagPackage> wagPackages = packageResponse.packages;
        // A null package list yields a Savings built with its no-argument constructor rather than
        // an empty collection.
        if (wagPackages == null) return new Savings();

        // Starting at 0 means zero or negative savings never become the maximum, and an empty list
        // gives 0. For savings of 5, 12 and 8, the maximum ends at 12.
        int maxSavings = 0;
        ArrayList<CreditsPackage> creditsPackageCollection = new ArrayList<>();

        for(WagPackage wagPackage: wagPackages){

            if (wagPackage.calculateSavings() > maxSavings) {
                maxSavings = wagPackage.calculateSavings();
            }

            creditsPackageCollection.add(new CreditsPackage(wagPackage.id, wagPackage.credits, wagPackage.cost,
                    wagPackage.calculateSavings()));
        }

        return new Savings(maxSavings, creditsPackageCollection);
    }
}
