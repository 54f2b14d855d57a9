/*
 * Sets the apiClientKotlin field of a MivoRixDialogFragment from a Dagger Provider. The
 * constructor or create stores the provider, and injectMembers asks it for a value and hands that
 * value to the static injectApiClientKotlin. Callers that already hold a client can also call
 * injectApiClientKotlin directly.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix;

import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MivoRixDialogFragment_MembersInjector implements MembersInjector<MivoRixDialogFragment> {
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  public MivoRixDialogFragment_MembersInjector(Provider<ApiClientKotlin> apiClientKotlinProvider) {
    this.apiClientKotlinProvider = apiClientKotlinProvider;
  }

  public static MembersInjector<MivoRixDialogFragment> create(
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    return new MivoRixDialogFragment_MembersInjector(apiClientKotlinProvider);
  }

  @Override
  public void injectMembers(MivoRixDialogFragment instance) {
    // A new get call runs on every injection, so whether fragments share one client depends on how
    // the provider is scoped.
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment.apiClientKotlin")
  public static void injectApiClientKotlin(MivoRixDialogFragment instance,
      ApiClientKotlin apiClientKotlin) {
    // Writes straight to the fragment's field, so the field must stay non-private and keep this
    // name for the assignment to compile.
    instance.apiClientKotlin = apiClientKotlin;
  }
}
