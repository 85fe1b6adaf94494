set -e
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/[artifact]-[revision].[ext]' -types jar aar bundle
c=node_modules/@capacitor/android/capacitor/src/main
cp='build/*'
for a in build/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp+=:$d/classes.jar
  p+=:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' build/*/res/values*/*.xml
mkdir -p build/classes/com/android/tools
aapt package -f -m -J build -F build/app.apk -M src/main/AndroidManifest.xml \
  $(printf ' -S %s' src/main/res $c/res build/*/res) --auto-add-overlay -I build/android-all-*.jar -A src/main/assets -A $c/assets \
  --custom-package com.getcapacitor.android --extra-packages ${p:1} --version-code 1 --version-name 1.0
javac -d build/classes -cp "$cp" $(find src $c build -name '*.java')
echo sdk=33 > build/classes/robolectric.properties
echo android_resource_apk=build/app.apk > build/classes/com/android/tools/test_config.properties
java -cp "$cp:build/classes" org.junit.runner.JUnitCore nl.garritro.fotoapp.MainActivityTest
