window.onload = function () {
    var style = document.body.style;
    style.fontSize = JavaMethods.getFontSize();
    style.fontFamily = JavaMethods.getFontFamily();
    style.fontWeight = JavaMethods.getFontWeight();
};

function setBrightness() {
    var dark = document.body.style.backgroundColor != "black";
    document.body.style.backgroundColor = dark ? "black" : "white";
    document.body.style.color = dark ? "white" : "black";
}
