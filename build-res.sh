#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the AAR
# files. Does, as far as compiling and Robolectric need it, what the Android Gradle plugin does:
#   1. unzips every AAR and copies its classes.jar (and libs/*.jar) contents into target/classes
#      (test-only AARs, e.g. Robolectric's androidx.test:monitor, into target/test-classes);
#   2. runs aapt (v1) over src/main/res + every AAR's res/  ->  target/resources.ap_
#      (binary resources + manifest + assets, for Robolectric) and the app's R.java + R.txt;
#   3. writes an R class for every library package from the AAR's R.txt with the app's final
#      ids (what AGP does), and compiles all R classes straight into target/classes.
# Usage: build-res.sh <target dir>     Env: AAPT, ANDROID_FRAMEWORK_RES, JAVAC
set -euo pipefail
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
P=$(cd "$(dirname "$0")" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAVAC=${JAVAC:-javac}

# aapt v1 can't read some things that AAPT2-era resources contain; rewrite them in a copy:
#  - <id name="x"/>                      -> <item type="id" name="x"/>  (lifecycle 2.4, savedstate 1.1)
#  - <attr format="f" name="android:x"/> -> <attr name="android:x"/>    (constraintlayout 2.0.4)
#  - "@id/x" in layouts/menus/xml        -> "@+id/x"  (aapt v1 rejects forward references; material 1.4)
patch_res() {  # $1 = a res/ directory
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

unpack_all() {  # $1 dir of .aar files, $2 dir to unpack into, $3 class output dir
  mkdir -p "$2" "$3/.aar-stamps"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$2/$n"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; patch_res "$d/res"; rm -f "$3/.aar-stamps/$n"
    fi
    if [ ! -e "$3/.aar-stamps/$n" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -e "$j" ]; then unzip -qo "$j" -d "$3"; fi
      done
      touch "$3/.aar-stamps/$n"
    fi
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
unpack_all "$T/aar-files" "$T/aars" "$T/classes"
unpack_all "$T/test-aar-files" "$T/test-aars" "$T/test-classes"

# Up to date? (resources.ap_ newer than every input)
if [ -f "$T/resources.ap_" ] && [ -f "$T/classes/gov/raltalor/R.class" ] && \
   [ -z "$(find "$P/src/main/res" "$P/src/main/assets" "$P/src/main/AndroidManifest.xml" "$0" "$T/aars" \
            -maxdepth 1 -newer "$T/resources.ap_" 2>/dev/null | head -1)" ] && \
   [ -z "$(find "$P/src/main/res" "$P/src/main/assets" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi

# Resource dirs (in POM order is not kept: libraries don't override each other's resources here),
# library packages that have an R.txt, merged assets.
RES=()
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
[ -d "$P/src/main/assets" ] && cp -r "$P/src/main/assets/." "$T/merged-assets/"
for d in "$T"/aars/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$T/merged-assets/"
done

# The app's own res/ gets the same patches (in a copy).
rm -rf "$T/app-res"; cp -r "$P/src/main/res" "$T/app-res"; patch_res "$T/app-res"

G="$T/r-src"
rm -rf "$G"; mkdir -p "$G"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$P/src/main/AndroidManifest.xml" \
  -S "$T/app-res" "${RES[@]}" \
  -A "$T/merged-assets" \
  -I "$FW" \
  -J "$G" --output-text-symbols "$G" \
  -F "$T/resources.ap_"

# Library R classes: the names each AAR's R.txt lists, with the values from the app's R.txt.
# Names the app no longer has are dropped, as AGP does (e.g. constraintlayout 2.0.4's R.txt still
# lists abc_ic_star_black_16dp etc., which appcompat 1.3.1 no longer has).
for pkg in $(for d in "$T"/aars/*/; do [ -s "$d/R.txt" ] && grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2; done | sort -u); do
  [ "$pkg" = gov.raltalor ] && continue
  libs=(); for d in "$T"/aars/*/; do
    [ -s "$d/R.txt" ] && grep -q "package=\"$pkg\"" "$d/AndroidManifest.xml" && libs+=("$d/R.txt")
  done
  mkdir -p "$G/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; J[k]=$1; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); V[k]=v; next }
    { k=$2" "$3
      if (!(k in V)) next
      if (!(k in seen)) { seen[k]=1; if (!($2 in T)) order[++n]=$2; T[$2]=T[$2] "    public static " J[k] " " $3 " = " V[k] ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=n;i++) { print "  public static final class " order[i] " {"; printf "%s", T[order[i]]; print "  }" }
          print "}" }' "$G/R.txt" "${libs[@]}" > "$G/${pkg//.//}/R.java"
done

# Compile them all (no need to hand ~50k lines of R sources to kotlinc and javac again).
find "$G" -name R.java > "$G/sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 -d "$T/classes" @"$G/sources.txt"
