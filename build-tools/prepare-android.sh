#!/usr/bin/env bash
# Usage: prepare-android.sh main <basedir> <build-dir> <excluded-sources-file>
#        prepare-android.sh test <basedir> <build-dir>
#  main: unpack <build-dir>/aar-files/*.aar -> aar/<name>/, put classes.jar + libs/*.jar into classes/,
#        link the resources with Debian's aapt (resources.ap_ + R.java for every package), compile the
#        R classes into classes/, and lay out src-main/: src/main/java + stubs/ less the excluded sources.
#  test: unpack <build-dir>/aar-test-files/*.aar classes into test-classes/
set -euo pipefail
MODE="$1"; BASE="$2"; OUT="$3"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# aapt 1 rejects some aapt2-era syntax found in AAR sources; rewrite the unpacked copies:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="float" name="android:y"/> (re-declared format of a framework attr) -> <attr name="android:y"/>
#  layouts: "@id/x" -> "@+id/x" (aapt 1 cannot resolve forward id references)
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -pi -e '
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
    s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;'
  find "$1" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
}
unpack() { # $1 aar-files dir, $2 unpack dir, $3 classes dest
  mkdir -p "$2" "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$2/$n"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
      sanitize_res "$d/res"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
      done
    fi
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
if [ "$MODE" = test ]; then
  unpack "$OUT/aar-test-files" "$OUT/aar-test" "$OUT/test-classes"; exit 0
fi
EXCLUDES="$4"
unpack "$OUT/aar-files" "$OUT/aar" "$OUT/classes"

# the source tree that is compiled: src/main/java + stubs/, less the excluded first-commit files
SRC="$OUT/src-main"; rm -rf "$SRC"; mkdir -p "$SRC"
cp -a "$BASE/src/main/java/." "$SRC/"
if [ -d "$BASE/stubs" ]; then cp -a "$BASE/stubs/." "$SRC/"; fi
if [ -f "$EXCLUDES" ]; then
  sed -n -e 's|^src/main/java/||p' -e 's|^stubs/||p' "$EXCLUDES" | while IFS= read -r p; do
    if [ -n "$p" ]; then rm -f "$SRC/$p"; fi
  done
fi

AAR_DIR="$OUT/aar"; GEN="$OUT/generated-sources/r"
APP_PKG=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
rm -rf "$GEN"; mkdir -p "$GEN"
# -S order = precedence: app res first, then AARs listed in build-tools/aar-order.txt, then the rest
RES_ARGS=(-S "${RES_DIR:-$BASE/src/main/res}"); PKGS=(com.quatalia.palmoiltraceabilityx com.quatalia.koltipaylib); ORDER=(); DIRS=()
[ -f "$BASE/build-tools/aar-order.txt" ] && mapfile -t ORDER < <(grep -v '^#' "$BASE/build-tools/aar-order.txt")
for n in "${ORDER[@]}"; do [ -d "$AAR_DIR/$n" ] && DIRS+=("$AAR_DIR/$n"); done
for d in "$AAR_DIR"/*/; do d=${d%/}; [[ " ${DIRS[*]} " == *" $d "* ]] || DIRS+=("$d"); done
for d in "${DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  # a package whose R class the project keeps as source (its ids pinned in res/values/public.xml) is not generated again
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "$BASE/src/main/java/${p//.//}/R.java" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
for d in "${DIRS[@]}"; do [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ] && ASSETS+=(-A "$d/assets"); done  # AARs' assets (phone-number metadata, ...)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
# R classes need nothing but themselves: compile them once here, so kotlinc and javac read classes, not 90 MB of source
find "$GEN" -name '*.java' > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$OUT/classes" @"$OUT/r-sources.txt"
