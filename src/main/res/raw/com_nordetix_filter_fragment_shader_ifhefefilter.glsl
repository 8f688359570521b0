// Hefe: more contrast, warmer, with darkened edges.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 result = ((color.rgb - 0.5) * 1.35 + 0.5) * vec3(1.06, 1.0, 0.9);
    result *= 1.0 - 1.2 * pow(distance(textureCoordinate, vec2(0.5)), 2.0);
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
