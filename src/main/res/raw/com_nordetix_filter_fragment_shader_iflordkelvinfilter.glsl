// Lord Kelvin: a warm, orange cast.
precision mediump float;
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float intensity;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 result = color.rgb * vec3(1.15, 1.0, 0.75) + vec3(0.06, 0.03, 0.0);
    gl_FragColor = vec4(mix(color.rgb, clamp(result, 0.0, 1.0), intensity), color.a);
}
