// Passes the image through: there is nothing for the strength to weaken.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;

void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}
