#!/usr/bin/env bash
# Android resources without the Android Gradle Plugin, with Debian's aapt v1 and its API 29 framework-res.apk.
#   1. finds the AARs among the class path entries given as $1 (an .aar beside the .jar, see aar-sync.sh)
#      and unpacks their res/, AndroidManifest.xml and R.txt under target/aar/ (once per AAR version);
#   2. ResPrep.java rewrites those res/ folders (and src/main/res) into what aapt v1 accepts, and lists the
#      SDK resources that API 29 lacks; they become a second "android" package (framework-ext.apk);
#   3. aapt compiles the app's res first, then every AAR's, into the resource table target/android/resources.ap_
#      and R.java for the app package; RGen.java writes each AAR package's own R.java with the same numbers;
#   4. writes com/android/tools/test_config.properties, which Robolectric reads (AGP writes it under Gradle).
# Usage (exec-maven-plugin, generate-sources): aapt.sh <class path> <local repository>
set -euo pipefail
SELF=$(readlink -f "$0"); cd "$(dirname "$SELF")/.."
CP=${1:?class path}
REPO=${2:?local repository}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR=target/aar
GEN=target/generated-sources/aapt
OUT=target/android
CFG=target/generated-test-resources/aapt/com/android/tools
mkdir -p "$AAR_DIR" "$OUT" "$CFG" target/tmp   # target/tmp: java.io.tmpdir of the tests (pom.xml)
[[ -f $FRAMEWORK ]] || { echo "aapt.sh: $FRAMEWORK missing (apt-get install android-framework-res)"; exit 1; }
command -v aapt >/dev/null || { echo "aapt.sh: aapt missing (apt-get install aapt)"; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

# nothing to do when the class path, src/main/res, src/main/assets, the manifest and these tools are as at the last run
stamp=$( { echo "$CP"; find src/main/res $(ls -d src/main/assets 2>/dev/null) src/main/AndroidManifest.xml tools -type f -printf '%p %T@ %s\n' | sort; } | sha1sum | cut -c1-40)
if [[ -f $OUT/stamp && $(cat "$OUT/stamp") == "$stamp" && -f $OUT/resources.ap_ && -d $GEN && -f $CFG/test_config.properties ]]; then
  echo "aapt.sh: up to date"; exit 0
fi
rm -f "$OUT/stamp"

res_dirs=()
declare -A rtxt=()   # package -> comma-separated R.txt files
android_all=
IFS=: read -ra entries <<< "$CP"
for jar in "${entries[@]}"; do
  [[ $jar == */android-all-*.jar ]] && android_all=$jar
  aar=${jar%.jar}.aar
  [[ $jar == *.jar && -f $aar ]] || continue
  rel=${jar#"$REPO"/}; rel=$(dirname "$rel")            # group/path/artifactId/version
  dest=$AAR_DIR/$(echo "$rel" | tr '/' '.')
  if [[ ! -f $dest/.done || $aar -nt $dest/.done ]]; then
    rm -rf "$dest"; mkdir -p "$dest"
    (cd "$dest" && jar xf "$aar" AndroidManifest.xml R.txt res assets 2>/dev/null || true)
    touch "$dest/.done"
  fi
  if [[ -d $dest/res ]] && [[ -n $(ls -A "$dest/res") ]]; then res_dirs+=("$dest/res"); fi
  if [[ -s $dest/R.txt ]]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
    if [[ -n $pkg ]]; then rtxt[$pkg]=${rtxt[$pkg]:+${rtxt[$pkg]},}$dest/R.txt; fi
  fi
done
[[ -n $android_all ]] || { echo "aapt.sh: android-all not on the class path"; exit 1; }

# resources framework-res (API 29) has ("type name"), and the public ones ("type name id") of the SDK the tests run on
if [[ ! -s $OUT/fw-res.txt ]]; then
  aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x01[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' | sort -u > "$OUT/fw-res.txt"
fi
if [[ ! -s $OUT/sdk-res.txt || $android_all -nt $OUT/sdk-res.txt ]]; then
  for t in attr color dimen string id integer bool drawable style fraction; do
    javap -constants -cp "$android_all" "android.R\$$t" | sed -n "s/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/$t \1 \2/p"
  done > "$OUT/sdk-res.txt"
fi

java tools/ResPrep.java "$OUT/fw-res.txt" "$OUT/sdk-res.txt" "$OUT/framework-ext/res/values/values.xml" \
  src/main/res:"$OUT/app-res" "${res_dirs[@]}"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$OUT/framework-ext/AndroidManifest.xml"
aapt package -f -x -M "$OUT/framework-ext/AndroidManifest.xml" -S "$OUT/framework-ext/res" -F "$OUT/framework-ext.apk"

res_args=(-S "$OUT/app-res")
for d in "${res_dirs[@]}"; do res_args+=(-S "$d-v1"); done
rm -rf "$GEN"; mkdir -p "$GEN"
cp src/main/AndroidManifest.xml "$OUT/AndroidManifest.xml"
# aapt v1 warns about every lookup that lands in framework-ext.apk ("entry count inconsistent", "Package not
# found for resource #0101xxxx"): the second "android" package is found by name, not by the first one's table
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" -I "$OUT/framework-ext.apk" \
  "${res_args[@]}" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" \
  2> >(grep -v -e '^ResourceType W .*\(entry count inconsistent\|is larger than entry count\|is beyond type entryCount\)' \
               -e 'Package not found for resource #0101' >&2)
# assets go into the package as they are (aapt v1 refuses file names such as the style thumbnails' "¡x.png")
if [[ -d src/main/assets ]]; then jar uf0M "$OUT/resources.ap_" -C src/main assets; fi

# a library whose R the tree already holds (src/main/java/<package>/R.java or R$*.java) gets no second copy; where
# the tree holds only some of its R$ classes (PhotoEditor's), the rest are generated ("!" lists the ones held)
libs=(); for pkg in "${!rtxt[@]}"; do
  [[ $pkg == "$APP_PKG" ]] && continue
  [[ -f "src/main/java/${pkg//.//}/R.java" ]] && continue
  held=$( (compgen -G "src/main/java/${pkg//.//}/R\$*java" || true) | sed 's#.*/R\$\(.*\)\.java#\1#' | paste -sd, -)
  libs+=("$pkg=${rtxt[$pkg]}${held:+!$held}")
done
java tools/RGen.java "$OUT/R.txt" "$GEN" "${libs[@]}"

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/$OUT/AndroidManifest.xml
android_resource_apk=$(pwd)/$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "$stamp" > "$OUT/stamp"
echo "aapt.sh: $(( ${#res_args[@]} / 2 )) res dirs, ${#libs[@]} library R classes"
