#!/usr/bin/env bash
# Unpacks the AAR dependencies, compiles the app's and the AARs' resources with aapt v1 against
# Debian's framework-res.apk, pins the ids that the given R.java files name (public.xml), and drops
# aapt's own R for the three packages whose R.java the sources hold.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/public-res
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/public-res/values
RES=(); PKGS=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path "*/layout*/*.xml" -exec sed -i "s#\"@id/#\"@+id/#g" {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g; s#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
python3 build/jetify.py $T/classes/com/scwang $T/classes/com/alibaba/android/arouter
APP=(-S src/main/res); [ -d src/main/assets ] && ASSETS=(-A src/main/assets) || ASSETS=()
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# First pass: which resources exist at all.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${APP[@]}" "${RES[@]}" -I $FW \
  -J $T/public-res --output-text-symbols $T/public-res -F $T/pass1.ap_ >/dev/null
python3 build/public.py $T/public-res/R.txt src/main/res $T/aar/*/res > $T/public-res/values/public.xml
rm -rf $T/public-res/com $T/public-res/R.txt
# Second pass with the given ids pinned.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/public-res "${APP[@]}" "${RES[@]}" \
  "${ASSETS[@]}" -I $FW -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
python3 build/typeswap.py $T/resources.ap_ $T/generated-sources/r
rm -f $T/generated-sources/r/com/jy/jingying/R.java $T/generated-sources/r/androidx/cardview/R.java \
  $T/generated-sources/r/com/kotlin/basiclib/R.java
