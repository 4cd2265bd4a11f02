#!/usr/bin/env bash
# Makes every AAR in the project's dependency graph usable by Maven as a plain jar:
#   for each dependency whose POM says <packaging>aar</packaging>, the .aar is fetched and its
#   classes.jar is written as <artifactId>-<version>.jar next to it in the local repository.
# Maven then resolves AndroidX like any jar library (transitively, with its own version mediation);
# .mvn/aar-type maps <type>aar</type> edges onto the same .jar.
# Run it before Maven (.ci/run does); it does nothing when pom.xml has not changed since its last run.
set -euo pipefail
SELF=$(readlink -f "$0"); cd "$(dirname "$SELF")/.."
DEP_PLUGIN=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
HELP_PLUGIN=org.apache.maven.plugins:maven-help-plugin:3.5.1
WORK=target/aar-sync
mkdir -p "$WORK"

all_present() { local j; while read -r j; do [[ -f $j ]] || return 1; done < "$WORK/jars.txt"; }
stamp=$(cat pom.xml "$SELF" | sha1sum | cut -c1-40)
if [[ -f $WORK/stamp && $(cat "$WORK/stamp") == "$stamp" ]] && all_present; then
  echo "aar-sync: up to date ($(wc -l < "$WORK/jars.txt") AARs)"; exit 0
fi

MVN=(mvn -B -q -Dstyle.color=never)
repo=$("${MVN[@]}" "$HELP_PLUGIN:evaluate" -Dexpression=settings.localRepository -DforceStdout | sed 's/\x1b\[[0-9;]*m//g')
[[ -d $repo ]] || { echo "aar-sync: local repository not found: '$repo'"; exit 1; }

# 1. the dependency graph, POMs only (no artifact is downloaded, so missing .jar files do not matter)
"${MVN[@]}" "$DEP_PLUGIN:collect" -DoutputFile="$WORK/collect.txt" > "$WORK/collect.log" 2>&1 \
  || { cat "$WORK/collect.log"; exit 1; }
if grep -q "The POM for .* is missing" "$WORK/collect.log"; then
  grep "The POM for .* is missing" "$WORK/collect.log"; echo "aar-sync: a version above is not served"; exit 1
fi

# 2. which of them are AARs (their POM says so)
: > "$WORK/aars.txt"
while read -r line; do
  # g:a:type[:classifier]:version:scope
  IFS=: read -r g a v <<< "$(echo "$line" | awk -F: 'NF>=5 {print $1":"$2":"$(NF-1)}')"
  [[ -n ${v:-} ]] || continue
  dir="$repo/${g//.//}/$a/$v"
  pom="$dir/$a-$v.pom"
  if [[ -f $pom ]] && grep -q "<packaging>aar</packaging>" "$pom"; then echo "$g:$a:$v" >> "$WORK/aars.txt"; fi
done < <(grep -E '^ +[^ ]+:[^ ]+:' "$WORK/collect.txt" | sed 's/^ *//')
sort -u -o "$WORK/aars.txt" "$WORK/aars.txt"

# 3. fetch the .aar files in one Maven run, from a folder with its own (empty) .mvn so that the
#    aar->jar type mapping of .mvn/maven.config does not apply there
fetch=$WORK/fetch; mkdir -p "$fetch/.mvn"
{
  echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>local</groupId><artifactId>aar-fetch</artifactId><version>1</version>'
  echo "<repositories><repository><id>stubs</id><url>file://$PWD/stubs/maven</url></repository></repositories><dependencies>"
  while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
    echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$WORK/aars.txt"
  echo '</dependencies></project>'
} > "$fetch/pom.xml"
(cd "$fetch" && "${MVN[@]}" "$DEP_PLUGIN:resolve" -DincludeTypes=aar > resolve.log 2>&1) \
  || { cat "$fetch/resolve.log"; exit 1; }

# 4. classes.jar -> <artifactId>-<version>.jar (written only when missing or made from another .aar)
tmp=$PWD/$WORK/tmp; rm -rf "$tmp"; mkdir -p "$tmp"; trap 'rm -rf "$tmp"' EXIT
: > "$WORK/jars.txt"; made=0
while IFS=: read -r g a v; do
  dir="$repo/${g//.//}/$a/$v"; aar="$dir/$a-$v.aar"; jar="$dir/$a-$v.jar"; mark="$jar.from-aar"
  sum="$(sha1sum "$aar" | cut -c1-40) v2"   # v2: libs/*.jar merged in
  if [[ ! -f $jar || ! -f $mark || $(cat "$mark") != "$sum" ]]; then
    rm -rf "$tmp/x" "$tmp/c"; mkdir -p "$tmp/x" "$tmp/c"
    (cd "$tmp/x" && jar xf "$aar" classes.jar libs 2>/dev/null || true)
    if [[ -f $tmp/x/classes.jar && ! -d $tmp/x/libs ]]; then cp "$tmp/x/classes.jar" "$jar.part"
    else # no classes.jar, or jars under libs/ (emoji2 has one): one jar with all of them
      for j in "$tmp"/x/classes.jar "$tmp"/x/libs/*.jar; do if [[ -f $j ]]; then (cd "$tmp/c" && jar xf "$j"); fi; done
      rm -rf "$tmp/c/META-INF/MANIFEST.MF"; jar cfM "$jar.part" -C "$tmp/c" .
    fi
    mv "$jar.part" "$jar"; echo "$sum" > "$mark"; made=$((made+1))
  fi
  echo "$jar" >> "$WORK/jars.txt"
done < "$WORK/aars.txt"
echo "$stamp" > "$WORK/stamp"
echo "aar-sync: $(wc -l < "$WORK/aars.txt") AARs, $made jar(s) written"
