// New tone: a cool, blue cast.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 result = color.rgb * vec3(0.85, 1.0, 1.15) + vec3(0.0, 0.02, 0.05);
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
