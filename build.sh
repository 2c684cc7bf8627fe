set -e
mvn -B test-compile
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /final class/{t=$5} /int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/sellerex/books4032/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -F target/app.apk -I ~/.m2/repository/org/robolectric/android-all/*/*.jar
unzip -o -d target ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar
unzip -o -q -d target/test-classes target/classes.jar
mvn -B test
