#!/usr/bin/env bash
# Runs in `generate-sources` (called by exec-maven-plugin from pom.xml).
# 1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath) and puts each AAR's
#    classes.jar (and libs/*.jar) on the class path (target/classes, or target/test-classes for test-only AARs),
# 2. runs Debian's aapt2: R.java for the app and every library package whose code reads its R,
#    target/resources.ap_ (resources.arsc + compiled res + AndroidManifest.xml),
# 3. writes com/android/tools/test_config.properties so Robolectric loads that apk.
set -euo pipefail

BASEDIR=${BASEDIR:?}
APP_PACKAGE=${APP_PACKAGE:?}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

T=$BASEDIR/target
GEN=$T/generated-sources/aapt
AARDIR=$T/aar
CLASSES=$T/classes
TEST_CLASSES=$T/test-classes
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$T/aar-main.txt")
mapfile -t ALL_AARS  < <(split "$T/aar-all.txt")

rm -rf "$AARDIR" "$GEN"
mkdir -p "$AARDIR" "$GEN" "$CLASSES" "$TEST_CLASSES"

declare -A IS_MAIN=()
for f in "${MAIN_AARS[@]}"; do IS_MAIN[$f]=1; done

RES_ARGS=()
PKGS=()
for f in "${ALL_AARS[@]}"; do
  name=$(basename "$f" .aar)
  d=$AARDIR/$name
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  if [ -n "${IS_MAIN[$f]:-}" ]; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done; fi
  [ -n "${IS_MAIN[$f]:-}" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
done

# library packages whose compiled code reads its own (or another library's) R
declare -A WANT=()
for f in "${MAIN_AARS[@]}"; do
  j=$AARDIR/$(basename "$f" .aar)/classes.jar
  [ -f "$j" ] || continue
  while read -r p; do WANT[$p]=1; done < <(unzip -p "$j" '*.class' 2>/dev/null | grep -a -o '[A-Za-z_][A-Za-z0-9_/]*/R\$[a-z]*' | sed 's#/R\$.*##; s#/#.#g' | sort -u || true)
done
EXTRA=()
for p in "${PKGS[@]}"; do
  [ -n "${WANT[$p]:-}" ] && [ "$p" != "$APP_PACKAGE" ] && EXTRA+=("$p")
done
EXTRA_JOINED=$(printf '%s\n' "${EXTRA[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

echo "aapt2: $(( ${#RES_ARGS[@]} / 2 )) libraries, R for $APP_PACKAGE + ${EXTRA_JOINED//:/ }"
FLATS=$T/aapt2; rm -rf "$FLATS"; mkdir -p "$FLATS"
LINK_R=()
for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do
  z=$FLATS/lib$i.zip; aapt2 compile --dir "${RES_ARGS[$i]}" -o "$z"; LINK_R=("$z" "${LINK_R[@]}")
done
aapt2 compile --dir "$RES" -o "$FLATS/app.zip"
LINK_ARGS=()
for z in "${LINK_R[@]}"; do LINK_ARGS+=(-R "$z"); done
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" --auto-add-overlay \
  "${LINK_ARGS[@]}" -R "$FLATS/app.zip" "${ASSET_ARGS[@]}" --java "$GEN" --extra-packages "$EXTRA_JOINED" --no-version-vectors
cp "$MANIFEST" "$T/AndroidManifest.xml"
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$T/merged-assets/"

mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: wrote $T/resources.ap_ and $(find "$GEN" -name R.java | wc -l) R.java"
