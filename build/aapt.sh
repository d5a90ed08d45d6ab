#!/bin/sh
# Unpacks the AARs, makes R.java for the app, its own R packages and each library, and the resource APK that Robolectric reads.
set -e
S=""; P=""
for f in target/aar/*.aar; do
  d=${f%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$f")")
  [ -d "$d/res" ] && S="$S -S $d/res"
  # aapt (Android 10) reads <id name=.../> only in its older form <item type="id" name=.../>
  [ -f "$d/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/g' "$d/res/values/values.xml"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
# The app's own code imports R from these packages: one resource table, one R class each.
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
OWN=com.zalvitro.healthheartrate:com.tools.box.syst4em:com.tools.box.setting:com.calnodor.tools:com.jil.cy.common:com.jil.bridge:com.xianfeng.bb:app.binding
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$OWN$P"
