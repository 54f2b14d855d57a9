#!/usr/bin/env bash
# Links the app's resources with the AARs' ones using Debian's aapt (installed here when missing): makes R for the
# app's own R packages, R for each library from its R.txt, ButterKnife's R2, the resource APK that Robolectric
# loads, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
OWN=com.galtara.commons:com.galtara.payments:co.lorbemex.android:ai.ixreno.solve:com.stfalcon.chatkit
for f in "$T"/aar/*.aar; do
  d="${f%.aar}"; [ "$f" -nt "$d/.done" ] || continue
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d" && python3 scripts/aapt1-compat.py "$d" && touch "$d/.done"
  [ -f "$d/classes.jar" ] || (cd "$d" && zip -q classes.jar AndroidManifest.xml)
done
for d in "$T"/aar/com.hannesdorfmann.mosby3_*/ "$T"/aar/com.sothree.slidinguppanel_*/; do
  [ -f "$d/.jetified" ] && continue
  java -cp "$(cat "$T/jetifier.cp")" scripts/Jetify.java "$d/classes.jar" "$d/classes-androidx.jar"
  mv "$d/classes-androidx.jar" "$d/classes.jar" && touch "$d/.jetified"
done
res=(-S src/main/res)
for d in "$T"/aar/*/; do [ -d "$d/res" ] && res+=(-S "$d/res"); done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  -A src/main/assets -J "$T/generated-sources/r" --extra-packages "$OWN" -F "$T/resources.ap_"
python3 scripts/library-r.py "$T/generated-sources/r" com/lanvaria/wagandroid554504/R.java "$T"/aar/*/
R2="$T/generated-sources/r/com/galtara/payments/R2.java"
sed 's/public final class R /public final class R2 /' "$T/generated-sources/r/com/galtara/payments/R.java" > "$R2"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanvaria.wagandroid554504
PROPS
